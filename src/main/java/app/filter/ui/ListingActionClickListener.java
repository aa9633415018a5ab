/*
 * Sends a like request for the story shown in the fragment. The response is handed to a
 * StoryLikeCallback.
 */
package app.filter.ui;

import android.view.View;

import app.api.ApiClient;
import util.CallbackFactory;

public final class ListingActionClickListener implements View.OnClickListener {
    public final StoryViewFragment fragment;

    public ListingActionClickListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        StoryViewFragment fragment = this.fragment;
        // With no story loaded, the tap does nothing.
        if (fragment.story != null) {
            // The binding's muted flag is set before the request is queued.
            fragment.binding.setMuted(true);
            int id = fragment.story.id;
            StoryLikeCallback onResponse = new StoryLikeCallback(fragment);
            // The call runs asynchronously; StoryLikeCallback receives the result.
            ApiClient.paymentApi().likeStory(id).enqueue(CallbackFactory.toCallback(onResponse));
        }
    }
}
