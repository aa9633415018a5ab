/*
 * Holds an onboarding screen's pager, next button and five dot images, plus three boxed flags for
 * showing previous, next and skip controls. Each flag has an abstract setter that a concrete
 * subclass implements, and the flag fields start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding extends ViewDataBinding {
  public final MaterialButton nextButton;

  public final ImageView dotOne;

  public final ImageView dotTwo;

  public final ImageView dotThree;

  public final ImageView dotFour;

  public final ImageView dotFive;

  public final ViewPager2 pager;

  public Boolean mShowPrev;

  public Boolean mShowNext;

  public Boolean mShowSkip;

  /**
   * The five dots arrive in order one to five, all ImageView, so swapped arguments compile
   * unnoticed; dotContainer comes between the last dot and the pager.
   */
  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, ImageView dotOne, ImageView dotTwo, ImageView dotThree,
      ImageView dotFour, ImageView dotFive, LinearLayout dotContainer, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.dotOne = dotOne;
    this.dotTwo = dotTwo;
    this.dotThree = dotThree;
    this.dotFour = dotFour;
    this.dotFive = dotFive;
    this.pager = pager;
  }

  /**
   * Boxed Boolean parameter, so callers may pass null as well as true or false; the effect of each
   * value is left to the implementation.
   */
  public abstract void setShowPrev(Boolean showPrev);

  public abstract void setShowNext(Boolean showNext);

  public abstract void setShowSkip(Boolean showSkip);
}
