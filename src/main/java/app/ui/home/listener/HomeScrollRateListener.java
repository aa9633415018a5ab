/*
 * Requests an in-app review once the home screen has been scrolled far enough, using the
 * fragment's loading field as a one-shot guard. On that scroll it gets or lazily creates the
 * shared InAppReviewHelper and sets its thresholds. It then records an install date and a launch
 * count in the "android_rate_pref_file" preferences and checks the stored conditions. When those
 * hold and the activity is not finishing, a ReviewController starts the review flow and the stored
 * ask flag is cleared.
 */
package app.ui.home.listener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.widget.NestedScrollView;

import app.review.InAppReviewHelper;
import app.review.ReviewController;
import app.review.ReviewFlowListener;

import com.lanridex.gartetia.fragment.main.home.HomeFragment;

import java.util.Date;

public final class HomeScrollRateListener implements NestedScrollView.OnScrollChangeListener {
    public final HomeFragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment fragment = this.fragment;
        // Ask for an in-app review once the user has scrolled past the halfway point
        if (!fragment.loading && scrollY > (view.getMeasuredHeight() - view.getChildAt(0).getMeasuredHeight()) / 2) {
            // Set before the work below, so later scroll events skip this block for as long as the
            // flag stays true.
            fragment.loading = true;
            Context context = fragment.requireContext();
            // Double-checked locking creates the shared helper only once, using the context of
            // whichever fragment gets here first.
            if (InAppReviewHelper.instance == null) {
                synchronized (InAppReviewHelper.class) {
                    if (InAppReviewHelper.instance == null) {
                        InAppReviewHelper.instance = new InAppReviewHelper(context, null);
                    }
                }
            }
            InAppReviewHelper appRate = InAppReviewHelper.instance;
            // The day count is checked against the install date, and the launch count below.
            appRate.daysThreshold = 3;
            appRate.launchCountThreshold = 3;
            // With reviewRequested false, the stored conditions decide whether to ask; they are not skipped.
            appRate.reviewRequested = false;
            // An install date is written only when none is stored yet (read as 0). On the first
            // pass it is set to now, so that pass cannot meet the three-day check.
            if ((appRate.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L ? 1 : 0) != 0) {
                SharedPreferences.Editor editor = appRate.context.getSharedPreferences("android_rate_pref_file", 0).edit();
                editor.putLong("android_rate_install_date", new Date().getTime());
                editor.apply();
            }
            Context appContext = appRate.context;
            // Each pass through here counts as one launch. With the launch threshold at 3, the third pass meets
            // the launch threshold.
            int launchTimes = appContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
            SharedPreferences.Editor editor = appContext.getSharedPreferences("android_rate_pref_file", 0).edit();
            editor.putInt("android_rate_launch_times", launchTimes);
            editor.apply();


            Activity activity = fragment.requireActivity();
            InAppReviewHelper appRate2 = InAppReviewHelper.instance;
            int showDialog;
            if (!appRate2.reviewRequested) {
                InAppReviewHelper appRate3 = InAppReviewHelper.instance;
                int meetsConditions;
                // All must hold: the ask flag is still set, launches reach the launch threshold,
                // the days threshold has passed since install, and promptFrequency days have passed since the stored
                // remind time.
                if (appRate3.context.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true) && (appRate3.context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= appRate3.launchCountThreshold ? 1 : 0) != 0) {
                    long installDate = appRate3.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
                    int days = appRate3.daysThreshold;
                    // The day threshold is converted in int arithmetic: 3 days gives 3 * 24 * 60 *
                    // 60 * 1000 = 259,200,000 ms, which fits in an int.
                    if ((new Date().getTime() - installDate >= days * 24 * 60 * 60 * 1000 ? 1 : 0) != 0) {
                        // A missing remind time reads as 0, so now minus 0 is far past any small
                        // promptFrequency and this check passes.
                        long remindInterval = appRate3.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L);
                        int remindDays = appRate3.promptFrequency;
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
                InAppReviewHelper appRate4 = InAppReviewHelper.instance;
                // If the activity is finishing, no flow is started and the ask flag stays true, so
                // a later pass can still ask.
                if (!activity.isFinishing()) {
                    ReviewController reviewHelper = new ReviewController(activity);
                    // The controller is handed to ReviewFlowListener, which receives the result of
                    // the review request when it completes.
                    reviewHelper.reviewManager.requestReviewFlow()
                            .addOnCompleteListener(new ReviewFlowListener<>(reviewHelper));
                    SharedPreferences.Editor editor2 = appRate4.context.getSharedPreferences("android_rate_pref_file", 0).edit();
                    // Writing false makes every later check through this path fail at its first
                    // condition, unless the key is written true again.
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
