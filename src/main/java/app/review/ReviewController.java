package app.review;

import android.app.Activity;
import android.content.Context;

import b.l.a.g.a.e.f_2;
import b.l.a.g.a.e.j_2;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Holds the activity, the review manager and the latest review info of the in-app review flow.
 */
public final class ReviewController {

    public final Activity activity;

    /**
     * Built from the application context when there is one, so the manager does not hold the
     * activity.
     */
    public final f_2 reviewManager;

    /**
     * contains original result of request flow.
     */
    public ReviewInfo reviewInfo;

    public ReviewController(final Activity activity) {
        super();
        this.activity = activity;
        // If getApplicationContext() returns null, use the activity itself.
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        // reviewInfo stays null until ReviewFlowListener stores the result of a successful
        // request.
        f_2 manager = new f_2(new j_2(context));

        this.reviewManager = manager;
    }

}
