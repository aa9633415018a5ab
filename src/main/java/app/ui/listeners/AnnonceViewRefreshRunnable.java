/*
 * When run, takes the detail state binding from the activity held by the given IssueLoadCallback
 * and hands its send button and content layout to UiUtils.toggleExpand.
 */
package app.ui.listeners;

import app.databinding.AnnonceDetailState;
import app.binding.UiUtils;

public final class AnnonceViewRefreshRunnable implements Runnable {

    public final IssueLoadCallback holder;

    public AnnonceViewRefreshRunnable(IssueLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        AnnonceDetailState state = holder.activity.binding;
        UiUtils.toggleExpand(state.sendButton, state.contentLayout);
    }

}
