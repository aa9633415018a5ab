/*
 * Static helpers shared across screens. They cover white-text snackbars and tinted toasts, an
 * auto-advancing image pager with its indicator, status bar and toolbar styling, dp conversion,
 * and text, phone and French relative-time formatting. They also offer a date picker, navigation
 * that falls back to LoginActivity when no user is logged in, and expand or collapse of a section
 * under a rotating arrow. No static state is kept. setupAutoSlideshow wires a timer, a handler and
 * page listeners that share a page index and a timer slot through one-element arrays. setupToolbar
 * runs resetStatusBar, setLightStatusBar and tintNavigationIcon in that order.
 */
package app.binding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.SliderPagerAdapter;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public final class UiUtils {

    /**
     * The badge starts hidden, is shifted 8 dp and gets an amber background. It stays invisible
     * until a caller sets it visible.
     */
    public static void applyCardStyle(Context context, BadgeDrawable badge) {
        badge.setVisible(false);
        badge.setVerticalOffset(dpToPx(context, 8));
        badge.setBackgroundColor(ContextCompat.getColor(context, R.color.amberColor));
    }

    /**
     * The message is placed inside a white font tag and parsed as HTML, so markup within it is
     * rendered too. The snackbar is returned unshown, so callers can add an action first.
     */
    public static Snackbar makeSnackbar(View view, String message) {
        return Snackbar.make(view, Html.fromHtml("<font color=\"#ffffff\">" + message + "</font>"), Snackbar.LENGTH_LONG);
    }

    public static void showSnackbar(View view, String message) {
        makeSnackbar(view, message).show();
    }

    /**
     * When the toast exposes its view, the background is tinted with the primary color and the
     * message text turns white. When getView returns null, the toast shows in the system style.
     */
    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        View view = toast.getView();
        if (view != null) {
            int color = ContextCompat.getColor(context, R.color.colorPrimary);
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            view.getBackground().setColorFilter(porterDuffColorFilter);
            TextView textView = view.findViewById(android.R.id.message);
            textView.setTextColor(Color.WHITE);
        }
        toast.show();
    }

    /**
     * LENGTH_INDEFINITE keeps the message on screen until the retry action or another dismissal
     * closes it.
     */
    public static void showConnectionError(View view, View.OnClickListener listener) {
        Snackbar errorSnackBar = Snackbar.make(view,
                Html.fromHtml("<font color=\"#ffffff\">Vérifiez votre connexion internet et réessayer.</font>"),
                Snackbar.LENGTH_INDEFINITE);
        // The action goes through SnackbarRetryListener, which dismisses this snackbar before
        // forwarding the click to listener.
        errorSnackBar.setAction(R.string.reessayer, new SnackbarRetryListener(errorSnackBar, listener));
        errorSnackBar.show();
    }
    /**
     * Like showConnectionError, but the text comes from new_error_connection and the action uses
     * SnackbarActionListener. alignTop lifts the snackbar 60 dp, for example 120 px at density
     * 2.0.
     */
    public static void showNetworkError(View view, View.OnClickListener listener, boolean alignTop) {
        Snackbar errorSnackBar = Snackbar.make(view,
                Html.fromHtml("<font color=\"#ffffff\">" + view.getContext().getString(R.string.new_error_connection) + "</font>"),
                Snackbar.LENGTH_INDEFINITE);
        errorSnackBar.setAction(R.string.reessayer, new SnackbarActionListener(errorSnackBar, listener));
        if(alignTop) {
            View snackbarView = errorSnackBar.getView();
            // A negative translationY moves the view up when drawn without changing its layout
            // position.
            snackbarView.setTranslationY(-dpToPx(view.getContext(), 60));
        }
        errorSnackBar.show();
    }

    /**
     * Finds the pager and indicator by the ids viewPager and indicator, so the activity's layout
     * must hold both with those types.
     */
    public static void setupAutoSlideshow(Activity activity, List<ImageData> images,
                                          SliderPagerAdapter.SliderItemClickListener listener) {
        setupAutoSlideshow(activity, activity.findViewById(R.id.viewPager), activity.findViewById(R.id.indicator), images, listener);
    }

    /** The same on a screen whose pager and indicator carry other ids. */
    public static void setupAutoSlideshow(Activity activity, ViewPager viewPager, InkPageIndicator mIndicator,
                                          List<ImageData> images, SliderPagerAdapter.SliderItemClickListener listener) {
        // One-element arrays let the advance runnable, the page listener and the detach listener
        // share a changing page index and the current timer.
        final int[] currentPage = {0};
        // The count is passed to the advance task by value, so it reflects the list size at setup
        // time.
        final int NUM_PAGES = images.size();

        SliderPagerAdapter adapter = new SliderPagerAdapter(activity, images);
        adapter.listener = listener;
        viewPager.setAdapter(adapter);
        mIndicator.setViewPager(viewPager);
        // The no-argument Handler binds to the calling thread's looper. Ticks from the Timer's
        // background thread therefore run the advance runnable on that thread, normally the main
        // thread, where the pager may be touched.
        final Handler handler = new Handler();
        final Runnable runnable = new PagerAdvanceTask(currentPage, NUM_PAGES, viewPager);
        final Timer[] timer = {new Timer()};
        // The first tick comes after 3000 ms, then one every 3000 ms. The page listener gets the
        // same handler and runnable, so a restarted timer behaves the same.
        timer[0].schedule(new HandlerPostTask(handler, runnable), 3000, 3000);
        // On each onPageSelected(position) the listener stores the position and replaces the timer, restarting
        // the 3 s delay.
        viewPager.addOnPageChangeListener(new PageSelectionAutoSlide(currentPage, timer, handler, runnable));
        // The timer stops when the pager leaves the window, as the activity is destroyed.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Cancels whichever timer is in the slot at detach time, including ones put there
                // by the page listener.
                timer[0].cancel();
            }
        });
    }

    /**
     * It sets the status bar color. Before calling this, make sure that the status bar is draw able
     * on your theme.
     *
     * @param activity the calling activity
     * @param color    the color resource id
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // finally change the color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // System bar backgrounds must be drawn by the window and translucent status cleared, or
        // the status bar color set next does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(color));
    }
    /**
     * Sets the grey300 bar and, on API 23+, clears every system UI visibility flag on the content
     * view. That includes the light-status-bar flag, so status icons return to their light form.
     */
    public static void resetStatusBar(Activity activity) {
        UiUtils.setStatusBarColor(activity, R.color.grey300);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.findViewById(android.R.id.content).
                    setSystemUiVisibility(0);
        }
    }
    /**
     * On API 23+ this asks for dark status icons, and it replaces any other system UI visibility
     * flags on the content view. Below API 23 nothing changes.
     */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.findViewById(android.R.id.content).
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Scales by the display density and rounds to the nearest pixel: 8 dp on a 2.75 density screen
     * gives 22 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()
        ));
    }

    /**
     * Only the first character is upper-cased and the rest kept: "paris" gives "Paris", "pARIS"
     * gives "PARIS". Null or empty input gives "".
     */
    public static String capitalize(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }
        char first = string.charAt(0);
        if (Character.isUpperCase(first)) {
            return string;
        } else {
            return Character.toUpperCase(first) + string.substring(1);
        }
    }

    /**
     * The default locale's country code serves as the region for formatting. The number must not
     * be null.
     */
    public static String formatPhoneNumber(CharSequence number) {
        return PhoneNumberUtils.formatNumber(number.toString(), Locale.getDefault().getCountry());
    }

    /**
     * Turns milliseconds into minutes and seconds, with an hours prefix added only from one hour
     * up: 125000 ms gives "2:05".
     */
    public static String formatDuration(long duration) {
        String hours;
        String minutes;
        String seconds;
        int h = (int) (duration / 3600000);
        if (h > 0) {
            hours = h + ":";
        }
        else {
            hours = "";
        }
        // Each remainder strips the larger unit before the next division, keeping minutes and
        // seconds within 0 to 59.
        duration = duration % 3600000;
        int m = (int) duration / 60000;
        minutes = m + "";
        duration = duration % 60000;
        int s = (int) (duration / 1000);
        // Seconds are padded to two digits, so 5 becomes "05".
        if (s < 10) {
            seconds = "0" + s;
        }
        else {
            seconds = "" + s;
        }
        return hours+minutes+":"+seconds;
    }

    /**
     * Returns "" for null. Up to a week, DateUtils builds the phrase at second, minute, hour or
     * day granularity. Past that, French text is built here. A future date gives a negative
     * elapsed time and takes the first branch.
     */
    public static String formatRelativeTime(Date oldDate) {
        String time = "";
        if (oldDate != null) {
            Date moment = new Date();
            long date = oldDate.getTime();
            long now = moment.getTime();
            long elapsed = now - date;
            if (elapsed <= 60000) { //moins d'une minute
                time = DateUtils.getRelativeTimeSpanString(date, now, DateUtils.SECOND_IN_MILLIS).toString();
            } else if (elapsed <= 3600000) { //moins d'une heure
                time = DateUtils.getRelativeTimeSpanString(date, now, DateUtils.MINUTE_IN_MILLIS).toString();
            } else if (elapsed <= 86400000) { // moins d'un jour
                time = DateUtils.getRelativeTimeSpanString(date, now, DateUtils.HOUR_IN_MILLIS).toString();
            } else if (elapsed <= 604800000) { // moins d'une semaine
                time = DateUtils.getRelativeTimeSpanString(date, now, DateUtils.DAY_IN_MILLIS).toString();
            } else if (elapsed <= 2592000000L) { // moins d'un mois
                // From 7 to 30 days, whole weeks are counted, rounded down: 10 days gives "il y a
                // 1 semaine", 21 days "il y a 3 semaines".
                int weeks = (int)(elapsed / 604800000L);
                time = "il y a " + weeks + " semaine"+(weeks > 1 ? "s" : "");
            } else if (elapsed <= 31449600000L) { // moins d'un an
                // A month counts as 30 days, up to 364 days: 45 days gives "il y a 1 mois". "mois"
                // takes no plural s.
                int months = (int)(elapsed / 2592000000L);
                time = "il y a " + months + " mois";
            } else { // plus d'un an
                // A year counts as 364 days: 800 days gives 2, so "il y a 2 ans".
                int years = (int)(elapsed / 31449600000L);
                time = "il y a " + years + " an"+(years > 1 ? "s" : "");
            }
        }
        return time;
    }

    /**
     * Needs a Toolbar with id toolbar in the layout. It becomes the action bar with an up arrow.
     */
    public static void setupToolbar(AppCompatActivity activity) {
        // toolbar fancy stuff
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setSubtitleTextColor(activity.getResources().getColor(R.color.grey_40));
        activity.setSupportActionBar(toolbar);
        //add back arrow to toolbar
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // resetStatusBar clears all system UI flags, so setLightStatusBar must come after it to
        // end with dark icons on the grey bar.
        UiUtils.resetStatusBar(activity);
        setLightStatusBar(activity);
        // Enabling the up arrow above is what gives the toolbar a navigation icon, so tinting
        // comes last.
        tintNavigationIcon(toolbar);
    }

    /**
     * The toolbar must already have a navigation icon. Without one, getNavigationIcon returns null
     * and the filter call throws.
     */
    public static void tintNavigationIcon(Toolbar toolbar) {
        Drawable icon = toolbar.getNavigationIcon();
        int tint = toolbar.getContext().getResources().getColor(R.color.grey_60);
        // SRC_ATOP with grey_60 recolors the icon's opaque pixels and keeps its shape.
        icon.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * startDate is epoch milliseconds, split into year, month and day in the default time zone.
     * Calendar and the dialog both count months from 0, so the month passes through as is. The
     * pick goes to a DatePickListener built from editText and dateSelectedListener.
     */
    public static void showDatePicker(Context context, TextView editText, long startDate,
                                      DateSelectedListener dateSelectedListener) {
        DatePickListener listener = new DatePickListener(editText, dateSelectedListener);

        Date date = new Date(startDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog dialog = new DatePickerDialog(context,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    /**
     * A null startDate opens the picker on today's date.
     */
    public static void showDatePickerOrNow(Context context, TextView editText, Date startDate,
                                           DateSelectedListener dateSelectedListener) {
        if (startDate == null) {
            startDate = new Date();
        }

        showDatePicker(context, editText, startDate.getTime(), dateSelectedListener);
    }

    /**
     * All labels except the cancel one, taken from R.string.annuler, are fixed French strings. The
     * positive button goes to an OpenSettingsClickListener for this context.
     */
    public static void showPermissionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Permissions");
        builder.setMessage("Veuillez accorder les permissions neccessaire pour continuer!");
        builder.setPositiveButton("Parametres", new OpenSettingsClickListener(context));
        builder.setNegativeButton(R.string.annuler, CancelClickListener.INSTANCE);
        builder.show();
    }

    /**
     * When no user is logged in, the given intent is dropped and LoginActivity opens instead. Its
     * target and extras are not passed on.
     */
    public static void startActivityIfLoggedIn(Context context, Intent intent) {
        if (!Application.isLoggedIn()) {
            intent = new Intent(context, LoginActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * The explicit intent for type is built only when logged in; otherwise LoginActivity opens.
     */
    public static void startClassIfLoggedIn(Context context, Class<?> type) {
        Intent intent;
        if (Application.isLoggedIn()) {
            intent = new Intent(context, type);
        }
        else {
            intent = new Intent(context, LoginActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Logged-out users get LoginActivity through a plain start, even when a launcher is given, so
     * no result reaches the launcher. When logged in, a non-null launcher starts the intent so its
     * result returns there; with a null launcher the intent starts without a result.
     */
    public static void startIntentIfLoggedIn(Context context, Intent intent, ActivityResultLauncher<Intent> activityLauncher) {
        if (!Application.isLoggedIn()) {
            intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
        else if (activityLauncher != null) {
            activityLauncher.launch(intent, null);
        }
        else {
            context.startActivity(intent);
        }
    }

    /**
     * The arrow's rotation serves as the state. Exactly 0 means collapsed, so the arrow turns to
     * 180 over 200 ms and value expands. Any other angle, including one caught mid-turn, rotates
     * back to 0 and collapses value.
     */
    public static void toggleExpand(View arrow, View value) {
        float deg = arrow.getRotation() == 0f ? 180F : 0F;
        arrow.animate().setDuration(200).rotation(deg);
        boolean showing = deg == 180;
        if (showing) {
            ViewAnimations.expand(value);
        }
        else {
            ViewAnimations.collapse(value);
        }
    }

    /**
     * mutate gives the drawable its own state, so the new color does not spread to other drawables
     * from the same resource. Only shape, gradient and color drawables are recolored; other types
     * stay unchanged.
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        drawable.mutate();
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

    /**
     * Implemented by callers of showDatePicker to receive the picked date as a long.
     */
    public interface DateSelectedListener {
        void onDateSelected(long datetime);
    }
}
