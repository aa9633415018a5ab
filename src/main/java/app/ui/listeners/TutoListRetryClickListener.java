/*
 * Retry button handler that reaches TutoListActivity through its RetryHolder and calls loadTutos
 * to fetch the tutorials again.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.TutoListActivity;

public final class TutoListRetryClickListener implements View.OnClickListener {
    /**
     * Holder giving access to the activity; its activity is read at click time, not at
     * construction.
     */
    public final TutoListActivity.RetryHolder holder;

    @Override
    public final void onClick(View view) {
        TutoListActivity activity = holder.activity;
        int defaultPage = TutoListActivity.DEFAULT_PAGE;
        activity.loadTutos();
    }

    public TutoListRetryClickListener(TutoListActivity.RetryHolder holder) {
        this.holder = holder;
    }

}
