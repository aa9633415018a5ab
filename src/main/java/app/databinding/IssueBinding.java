/*
 * Abstract binding for an issue detail layout. The constructor takes a back button, ten icons, six
 * dividers, several label and value texts and a status chip. It keeps the icons, dividers,
 * description, date, note, price, category label and status chip as public final fields. The Issue
 * model sits in mIssue, null after construction, and setIssue is the abstract setter a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.model.Issue;

public abstract class IssueBinding extends ViewDataBinding {
  /**
   * Given its value in the static block rather than inline, so it is not a compile-time constant
   * and is read through class initialisation.
   */
  public static final int NONE;

  public final ImageView icon1;

  /**
   * icon10 is declared right after icon1, so the fields run in text order, not number order; each
   * is assigned from the constructor argument of the same name.
   */
  public final ImageView icon10;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  public final ImageView icon6;

  public final ImageView icon7;

  public final ImageView icon8;

  public final ImageView icon9;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final TextView descriptionText;

  public final TextView dateText;

  public final TextView noteText;

  public final TextView priceText;

  public final Chip statusChip;

  public final TextView categoryLabel;

  public Issue mIssue;

  static {
    NONE = 0;
  }

  public IssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4,
      ImageView icon5, ImageView icon6, ImageView icon7,
      ImageView icon8, ImageView icon9, ImageView icon10,
      View divider1, View divider2, View divider3,
      View divider4, View divider5, View divider6,
      TextView categoryLabel, TextView categoryText,
      TextView cityLabel, TextView cityText, TextView phoneLabel,
      TextView phoneText, TextView submenuLabel,
      TextView submenuText, TextView descriptionText,
      TextView dateText, Chip statusChip, TextView priceText,
      TextView titleText, TextView noteText) {
    // Must precede the field assignments, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.categoryLabel = categoryLabel;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.statusChip = statusChip;
    this.priceText = priceText;
    this.noteText = noteText;
  }

  /**
   * A subclass implements it; Issue is a reference type, so it may be called with null.
   */
  public abstract void setIssue(Issue issue);
}
