package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.ImagePreviewerActivity;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

import app.binding.Analytics;
import app.ui.adapter.SliderPagerAdapter;

/**
 * Opens the fullscreen image previewer at the clicked slide, with a shared element transition from
 * the slider image.
 */
public final class ImagePreviewClickListener
    implements SliderPagerAdapter.SliderItemClickListener {
  public final UserAnnonceDetailActivity.UserAnnonceDetailActivityHost host;

  public ImagePreviewClickListener(final UserAnnonceDetailActivity.UserAnnonceDetailActivityHost callee) {
    this.host = callee;
  }

  @Override
  public final void onSliderClick(final int position, final View view) {
    final UserAnnonceDetailActivity.UserAnnonceDetailActivityHost annonceHost = this.host;
    Intent intent =
        new Intent(
            annonceHost.outer, ImagePreviewerActivity.class);
    // The previewer gets both the starting index and the whole slider list, so it can page through
    // the images.
    intent = intent.putExtra("current_Position", position);
    final var annonceCursor = annonceHost.outer.annonce;
    final var imageSliders = annonceCursor.getImageSliders();
    intent = intent.putExtra("list_data", imageSliders);
    final UserAnnonceDetailActivity userAnnonceDetailActivity = annonceHost.outer;
    final String transitionName = userAnnonceDetailActivity.getString(R.string.fullscreen_image_transition_name);
    // Pairs the clicked view with the transition name that the previewer must also use for the
    // animation to match.
    final e.i.i.b_2<View, String> binderCursor = new e.i.i.b_2<>(view, transitionName);
    final Bundle bundle =
        e.i.b.c_2.a(annonceHost.outer, binderCursor).b();
    Analytics.INSTANCE
        .logEvent(
            UserAnnonceDetailActivity.class.getSimpleName(),
            ImagePreviewerActivity.class.getSimpleName(),
            annonceHost.outer.annonce.id,
            new StringBuilder("show_")
                .append(ImagePreviewerActivity.class.getSimpleName())
                .toString());

    // The options bundle has to go with startActivity for the transition to run.
    annonceHost.outer.startActivity(intent, bundle);
  }
}
