/*
 * Holder with a final reference to one StoryObj; it does not implement Serializable.
 */
package app.ui.extras;

import com.lanridex.gartetia.model.StoryObj;

public class StoryArg {

    public final StoryObj story;

    public StoryArg(final StoryObj story) {
        this.story = story;
    }
}
