package app.review;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import b.l.a.g.a.e.e_2;
import b.l.a.g.a.e.f_2;
import b.l.a.g.a.g.n_2;
import b.l.a.g.a.g.r_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Launches the review flow once the review request completes.
 */
public final class ReviewFlowListener<ResultT> implements b.l.a.g.a.g.a<ReviewInfo> {
    public final ReviewController launcher;
    public ReviewFlowListener(ReviewController launcher) {
        super();
        this.launcher = launcher;
    }
    @Override
    public final void a(r_2<ReviewInfo> request) {
        // Only a successful request launches the flow. A failure is just logged.
        if (request.d()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.c();

            // Obtains the request's result.
            launcher.reviewInfo = reviewInfo;

            // Use the reviewInfo object to launch the review flow.
            f_2 manager = launcher.reviewManager;
            Activity activity = launcher.activity;
            r_2 flow;
            // When b() is true, the dialog activity is not started and a new r_2 is used as the
            // flow instead.
            if (launcher.reviewInfo.b()) {
                flow = new r_2<>();
                flow.f(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", launcher.reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                n_2 completion = new n_2<>();
                intent.putExtra("result_receiver", new e_2(manager.b, completion));
                activity.startActivity(intent);
                // The flow task comes from the completion object created for this activity start.
                flow = completion.a;
            }
            // Both branches attach the same no-op listener.
            flow.a(NoOpListener.instance);
        } else {
            String reviewErrorString = String.valueOf(request.b());
            // On failure, launcher.reviewInfo keeps its previous value, which stays null if no
            // request has succeeded.
            Log.e("In-AppReview-Excep", reviewErrorString);
        }
    }
}
