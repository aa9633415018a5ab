package app.ui.home.listener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.widget.NestedScrollView;

import b.l.a.g.a.e.j_2;
import b.l.a.g.a.g.n_2;
import b.l.a.g.a.g.r_2;

import com.lanridex.gartetia.fragment.main.home.HomeFragment;

import java.util.Date;

public final class HomeScrollRateListener implements NestedScrollView.OnScrollChangeListener {
    public final HomeFragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment fragment = this.fragment;
        // Ask for an in-app review once the user has scrolled past the halfway point
        if (!fragment.loading && scrollY > (view.getMeasuredHeight() - view.getChildAt(0).getMeasuredHeight()) / 2) {
            // Set before any work so this block runs at most once while the flag stays true.
            fragment.loading = true;
            Context context = fragment.requireContext();
            // Double-checked creation of the shared instance, so concurrent callers never build
            // two.
            if (h.a.a.a.a == null) {
                synchronized (h.a.a.a.class) {
                    if (h.a.a.a.a == null) {
                        h.a.a.a.a = new h.a.a.a(context, null);
                    }
                }
            }
            h.a.a.a appRate = h.a.a.a.a;
            // d is the day count checked against the install date, and e is the launch count
            // checked below.
            appRate.d = 3;
            appRate.e = 3;
            // With g false, the stored conditions decide whether to ask; they are not skipped.
            appRate.g = false;
            // The install date is written only once, while no date has been stored yet.
            if ((appRate.c.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L ? 1 : 0) != 0) {
                SharedPreferences.Editor editor = appRate.c.getSharedPreferences("android_rate_pref_file", 0).edit();
                editor.putLong("android_rate_install_date", new Date().getTime());
                editor.apply();
            }
            Context appContext = appRate.c;
            // Each pass through here counts as one launch. With e set to 3, the third pass meets
            // the launch threshold.
            int launchTimes = appContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
            SharedPreferences.Editor editor = appContext.getSharedPreferences("android_rate_pref_file", 0).edit();
            editor.putInt("android_rate_launch_times", launchTimes);
            editor.apply();


            Activity activity = fragment.requireActivity();
            h.a.a.a appRate2 = h.a.a.a.a;
            int showDialog;
            if (!appRate2.g) {
                h.a.a.a appRate3 = h.a.a.a.a;
                int meetsConditions;
                // All must hold: the ask flag is still set, launches are at least e, at least d
                // days have passed since install, and at least f days have passed since the stored
                // remind time.
                if (appRate3.c.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true) && (appRate3.c.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= appRate3.e ? 1 : 0) != 0) {
                    long installDate = appRate3.c.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
                    int days = appRate3.d;
                    if ((new Date().getTime() - installDate >= days * 24 * 60 * 60 * 1000 ? 1 : 0) != 0) {
                        long remindInterval = appRate3.c.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L);
                        int remindDays = appRate3.f;
                        if ((new Date().getTime() - remindInterval >= remindDays * 24 * 60 * 60 * 1000 ? 1 : 0) != 0) {
                            meetsConditions = 1;
                        } else {
                            meetsConditions = 0;
                        }
                    } else {
                        meetsConditions = 0;
                    }
                } else {
                    meetsConditions = 0;
                }
                if (meetsConditions == 0) {
                    showDialog = 0;
                } else {
                    showDialog = 1;
                }
            } else {
                showDialog = 1;
            }
            if (showDialog != 0) {
                h.a.a.a appRate4 = h.a.a.a.a;
                // If the activity is finishing, nothing is requested and the ask flag stays set,
                // so a later scroll can still ask.
                if (!activity.isFinishing()) {
                    h.a.a.d_2 reviewHelper = new h.a.a.d_2(activity);
                    j_2 reviewManager = reviewHelper.a.a;
                    b.l.a.g.a.c.f_2 logger = j_2.a;
                    logger.d("requestInAppReview (%s)", reviewManager.c);

                    r_2 task;
                    // With no review service bound, the task fails at once with code -1 and no
                    // request is made.
                    if (reviewManager.b_4 == null) {
                        logger.b("Play Store app is either not installed or not the official version");
                        b.l.a.g.a.e.a exception = new b.l.a.g.a.e.a(-1);
                        task = new r_2();
                        task.e(exception);
                    } else {
                        n_2 taskCompletionSource = new n_2();
                        reviewManager.b_4.b(new b.l.a.g.a.e.h_2(reviewManager, taskCompletionSource, taskCompletionSource), taskCompletionSource);
                        task = taskCompletionSource.a;
                    }
                    task.a(new h.a.a.c_2<>(reviewHelper));
                    // Cleared right after the request, whatever its result, so the check at the
                    // top of this block never passes again.
                    SharedPreferences.Editor editor2 = appRate4.c.getSharedPreferences("android_rate_pref_file", 0).edit();
                    editor2.putBoolean("android_rate_is_agree_show_dialog", false);
                    editor2.apply();
                }
            }

        }
    }

    public HomeScrollRateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
