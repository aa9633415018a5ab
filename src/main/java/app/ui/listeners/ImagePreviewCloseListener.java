/*
 * Closes the image previewer by finishing its activity when the bound view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ImagePreviewerActivity;

public final class ImagePreviewCloseListener implements View.OnClickListener {
  public final ImagePreviewerActivity activity;

  public ImagePreviewCloseListener(ImagePreviewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
