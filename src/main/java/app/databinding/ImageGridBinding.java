/*
 * Base binding for a grid of five images: it keeps the five ImageViews in fields and declares
 * setSelectedState for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public Boolean mExpanded;

  /**
   * The four Guideline arguments are accepted but not kept; only the five images are stored.
   */
  public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, Guideline leftGuid, Guideline guideline6, Guideline guideline7,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
  }

  /**
   * Takes a Boolean, so an implementation may receive null.
   */
  public abstract void setSelectedState(Boolean selectedState);
}
