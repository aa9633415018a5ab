/*
 * Opens the full-screen image previewer when a slider image of the user's ad is tapped. The tapped
 * index and the ad's slider images are passed as extras, and the tapped view is animated into the
 * new screen with a shared element transition. An analytics event is logged before the screen
 * starts.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.ImagePreviewerActivity;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

import app.binding.EventTracker;
import app.ui.adapter.SliderPagerAdapter;

public final class ImagePreviewClickListener
    implements SliderPagerAdapter.SliderItemClickListener {
  public final UserAnnonceDetailActivity activity;

  public ImagePreviewClickListener(final UserAnnonceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSliderClick(final int position, final View view) {
    Intent intent =
        new Intent(
            activity, ImagePreviewerActivity.class);
    intent = intent.putExtra("current_Position", position);
    intent = intent.putExtra("list_data", activity.annonce.getImageSliders());
    // Both screens must use this transition name on the shared view, or the shared element
    // animation does not take place.
    final String transitionName = activity.getString(R.string.fullscreen_image_transition_name);
    final Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
        activity, Pair.create(view, transitionName)).toBundle();
    EventTracker.logEvent(
            UserAnnonceDetailActivity.class.getSimpleName(),
            ImagePreviewerActivity.class.getSimpleName(),
            activity.annonce.id,
            new StringBuilder("show_")
                .append(ImagePreviewerActivity.class.getSimpleName())
                .toString());

    // The options bundle carries the scene transition; without it the previewer would open with
    // the default window animation.
    activity.startActivity(intent, bundle);
  }
}
