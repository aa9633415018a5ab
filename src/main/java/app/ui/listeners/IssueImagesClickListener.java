/*
 * Opens the complaint image gallery from the issue message screen with a shared-element transition
 * from the tapped view. It logs an analytics event, builds the transition bundle, and then passes
 * the image list as a string list extra.
 */
package app.ui.listeners;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.EventTracker;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.ImagesPlainteActivity;
import com.lanridex.gartetia.activity.IssueMessageActivity;

import java.util.ArrayList;
import java.util.List;

public final class IssueImagesClickListener implements View.OnClickListener {
    public final IssueMessageActivity activity;
    /**
     * This is a raw List whose elements must all be Strings, because it is copied into an
     * ArrayList that is sent with putStringArrayListExtra.
     */
    public final List images;

    public IssueImagesClickListener(IssueMessageActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.logEvent(activity.getClass().getSimpleName(), ImagesPlainteActivity.class.getSimpleName(),
                null, "show_complaint_images_activity");
        String transitionName = activity.getString(R.string.fullscreen_image_transition_name);
        // The tapped view is paired with the transition name, and the target screen has to give
        // the same name to its own view for the shared-element animation to match.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(v, transitionName)).toBundle();
        Intent intent = new Intent(activity, ImagesPlainteActivity.class);
        intent.putStringArrayListExtra("list_images", new ArrayList<>(images));
        activity.startActivity(intent, bundle);
    }
}
