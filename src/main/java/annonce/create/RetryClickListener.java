/*
 * Retry action of the connection-error message; loadEtats starts a new request only when none is
 * running or done.
 */
package annonce.create;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final AdCreateFragment fragment;

    public RetryClickListener(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.viewModel.loadEtats();
    }
}
