package app.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Holds the activity, the review manager and the latest review info of the in-app review flow.
 */
public final class ReviewController {

    public final Activity activity;

    /**
     * Built from the application context when there is one, so the manager does not hold the
     * activity.
     */
    public final ReviewManager reviewManager;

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
        this.reviewManager = ReviewManagerFactory.create(context);
    }

}
