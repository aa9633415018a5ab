package app.validation.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the views of a layout that carry a given tag.
 */
public final class ViewTagHelper {

    private ViewTagHelper() {
    }

    /**
     * The descendants of root (at any depth, in layout order) whose tag under tagId is not null.
     */
    public static List<View> getViewsByTag(ViewGroup root, int tagId) {
        List<View> views = new ArrayList<>();
        collect(root, tagId, views);
        return views;
    }

    private static void collect(ViewGroup parent, int tagId, List<View> views) {
        // Depth first, each view before its children, so the order matches the layout. root itself
        // is never checked.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getTag(tagId) != null) {
                views.add(child);
            }
            // A matching view is still searched, so tagged views nested in it are returned too.
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, tagId, views);
            }
        }
    }
}
