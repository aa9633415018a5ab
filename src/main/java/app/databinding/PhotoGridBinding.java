/*
 * Holds five photo ImageViews laid out against four Guidelines, and a nullable hidden flag set
 * through an abstract setHidden that a subclass implements. Callers reach the five photos through
 * the final fields assigned in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoGridBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final ImageView firstPhoto;
  @NonNull
  public final ImageView secondPhoto;
  @NonNull
  public final ImageView thirdPhoto;
  @NonNull
  public final ImageView fourthPhoto;
  @NonNull
  public final ImageView fifthPhoto;

  public PhotoGridBinding(Object bindingComponent, View root,
                          int localFieldCount, Guideline firstGuideline,
                          Guideline secondGuideline, Guideline thirdGuideline,
                          Guideline fourthGuideline, ImageView firstPhoto, ImageView secondPhoto,
                          ImageView thirdPhoto, ImageView fourthPhoto, ImageView fifthPhoto) {
    super(bindingComponent, root, localFieldCount);
    this.firstPhoto = firstPhoto;
    this.secondPhoto = secondPhoto;
    this.thirdPhoto = thirdPhoto;
    this.fourthPhoto = fourthPhoto;
    this.fifthPhoto = fifthPhoto;
  }

  /**
   * A Boolean wrapper: null is distinct from false, and unboxing it without a check throws
   * NullPointerException.
   */
  @Nullable
  public Boolean hidden;

  public abstract void setHidden(@Nullable Boolean hidden);

}
