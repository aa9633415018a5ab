/*
 * Asks the server to delete the story shown in the fragment. The response is handed to a
 * StoryDeleteCallback.
 */
package app.filter.ui;

import android.view.View;

import app.api.ApiClient;
import util.CallbackFactory;

public final class DeleteListingClickListener implements View.OnClickListener {
    public final StoryViewFragment fragment;

    public DeleteListingClickListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        StoryViewFragment fragment = this.fragment;
        // With no story loaded, the tap does nothing.
        if (fragment.story != null) {
            // The binding's visible flag is set before the request is queued, so it shows while
            // the call is pending.
            fragment.binding.setVisible(true);
            int id = fragment.story.id;
            StoryDeleteCallback onResponse = new StoryDeleteCallback(fragment);
            // enqueue runs the call asynchronously; the fragment only learns the result through
            // the callback.
            ApiClient.paymentApi().deleteStory(id).enqueue(CallbackFactory.toCallback(onResponse));
        }
    }
}
