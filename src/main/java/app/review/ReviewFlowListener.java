package app.review;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Launches the review flow once the review request completes.
 */
public final class ReviewFlowListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final ReviewController launcher;
    public ReviewFlowListener(ReviewController launcher) {
        super();
        this.launcher = launcher;
    }
    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        // Only a successful request launches the flow. A failure is just logged.
        if (request.isSuccessful()) {
            // Obtains the request's result.
            launcher.reviewInfo = request.getResult();

            // Use the reviewInfo object to launch the review flow; its outcome is ignored.
            launcher.reviewManager.launchReviewFlow(launcher.activity, launcher.reviewInfo)
                    .addOnCompleteListener(NoOpListener.instance);
        } else {
            String reviewErrorString = String.valueOf(request.getException());
            // On failure, launcher.reviewInfo keeps its previous value, which stays null if no
            // request has succeeded.
            Log.e("In-AppReview-Excep", reviewErrorString);
        }
    }
}
