/*
 * Binds up to three Media items to three ShapeableImageViews, with overlay views over the first
 * two. Each Media has its own nullable field and abstract setter, so items can be bound
 * independently. The static inflate method builds an instance from the
 * item_feed_annonce_image_triple layout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.R;

public abstract class MediaGalleryBinding extends ViewDataBinding {

  public static final int LAYOUT_ID;

  static {
    LAYOUT_ID = 0;
  }

  // Views
  @NonNull
  public final ShapeableImageView firstImage;
  @NonNull
  public final ShapeableImageView secondImage;
  @NonNull
  public final ShapeableImageView thirdImage;
  /**
   * Only the first two images have an overlay view; thirdImage has none.
   */
  @NonNull
  public final View firstOverlay;
  @NonNull
  public final View secondOverlay;

  public MediaGalleryBinding(Object bindingComponent, View root,
                             int localFieldCount, ShapeableImageView firstImage,
                             ShapeableImageView secondImage, ShapeableImageView thirdImage,
                             View firstOverlay, View secondOverlay) {
    super(bindingComponent, root, localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstOverlay = firstOverlay;
    this.secondOverlay = secondOverlay;
  }

  @Nullable
  public Media firstMedia;

  public abstract void setFirstMedia(@Nullable Media firstMedia);

  @Nullable
  public Media secondMedia;

  public abstract void setSecondMedia(@Nullable Media secondMedia);

  @Nullable
  public Media thirdMedia;

  public abstract void setThirdMedia(@Nullable Media thirdMedia);

    /**
     * Inflates item_feed_annonce_image_triple and binds it.
     */
    public static MediaGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and takes the default binding component from DataBindingUtil so callers need not
        // pass one.
        return inflateInternal(inflater, R.layout.item_feed_annonce_image_triple, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
