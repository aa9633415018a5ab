/*
 * Click handler that calls loadFollowers on the follow-list activity each time it is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.PeolpeFollowListActivity;

public final class PeopleFollowClickListener implements View.OnClickListener {
    public final PeolpeFollowListActivity activity;

    public PeopleFollowClickListener(PeolpeFollowListActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        activity.loadFollowers();
    }
}
