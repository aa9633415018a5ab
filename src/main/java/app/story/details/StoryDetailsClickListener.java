/*
 * On a click, asks the story details activity that owns the given page to load its story; the
 * listener only forwards the click and holds no state of its own.
 */
package app.story.details;

import android.view.View;

import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;

public final class StoryDetailsClickListener implements View.OnClickListener {
    public final StoryDetailsActivity.StoryPage page;

    public StoryDetailsClickListener(StoryDetailsActivity.StoryPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = StoryDetailsActivity.DEFAULT_INDEX;
        this.page.activity.loadStory();
    }
}
