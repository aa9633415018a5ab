/*
 * Retries loading messages on click, calling the same loadMessages as the refresh gesture but with
 * both flags reversed.
 */
package app.client.core.ui.main;

import android.view.View;

import com.lanridex.gartetia.fragment.main.MessageFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final MessageFragment fragment;

    public RetryClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.viewModel.loadMessages(false, true);
    }
}
