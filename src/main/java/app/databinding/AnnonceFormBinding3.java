/*
 * Backs a form around an Annonce: it holds the category dropdown, section layouts, a photo list
 * with its arrows, tag chips, a price field and five dividers, plus seven nullable variables
 * describing the listing. Each variable is a public field paired with an abstract setter, so a
 * concrete subclass decides how a change reaches the views. The constructor copies the views once
 * and the fields stay final afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.DropdownInputLayout;

public abstract class AnnonceFormBinding3 extends ViewDataBinding {

  public static final int LAYOUT_ID;

  static {
    // Fixed at 0 once the class loads.
    LAYOUT_ID = 0;
  }

  // Views
  @NonNull
  public final MaterialAutoCompleteTextView categoryInput;
  @NonNull
  public final LinearLayout newSection;
  @NonNull
  public final LinearLayout soldSection;
  @NonNull
  public final MaterialButton addPhotoButton;
  @NonNull
  public final LinearLayout photoSection;
  @NonNull
  public final ChipGroup tagGroup;
  @NonNull
  public final ImageView leftArrow;
  @NonNull
  public final ImageView rightArrow;
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final RecyclerView photoList;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;
  @NonNull
  public final View divider4;
  @NonNull
  public final View divider5;
  @NonNull
  public final TextInputLayout priceLayout;
  /**
   * A DropdownInputLayout from the app's own widget package, whereas priceLayout is a stock
   * Material TextInputLayout.
   */
  @NonNull
  public final DropdownInputLayout categoryLayout;
  @NonNull
  public final TextView priceHint;

  public AnnonceFormBinding3(Object bindingComponent, View root,
                             int localFieldCount, MaterialAutoCompleteTextView categoryInput,
                             LinearLayout newSection, LinearLayout soldSection,
                             MaterialButton addPhotoButton, LinearLayout photoSection,
                             ChipGroup tagGroup, FlexboxLayout tagsLayout, ImageView leftArrow,
                             ImageView rightArrow, ImageButton closeButton,
                             ConstraintLayout contentLayout, RecyclerView photoList,
                             ConstraintLayout footerLayout, View divider1, View divider2,
                             View divider3, View divider4, View divider5, TextView titleHint,
                             TextInputLayout priceLayout, DropdownInputLayout categoryLayout,
                             TextInputLayout descriptionLayout, TextView priceHint) {
    // The base class receives the root and the local field count before any view field is
    // assigned.
    super(bindingComponent, root, localFieldCount);
    this.categoryInput = categoryInput;
    this.newSection = newSection;
    this.soldSection = soldSection;
    this.addPhotoButton = addPhotoButton;
    this.photoSection = photoSection;
    this.tagGroup = tagGroup;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.photoList = photoList;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.priceLayout = priceLayout;
    this.categoryLayout = categoryLayout;
    this.priceHint = priceHint;
  }

  @Nullable
  public Annonce annonce;

  public abstract void setAnnonce(@Nullable Annonce annonce);

  /**
   * A Boolean wrapper, like isSold and isUrgent: null is a state separate from false, and unboxing
   * it without a null check throws NullPointerException.
   */
  @Nullable
  public Boolean isNew;

  public abstract void setIsNew(@Nullable Boolean isNew);

  /**
   * category and subCategory share the Category type, so only the setter that is called keeps the
   * two values apart.
   */
  @Nullable
  public Category category;

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category subCategory;

  public abstract void setSubCategory(@Nullable Category subCategory);

  /**
   * The Brand tied to the listing, nullable like every other variable here.
   */
  @Nullable
  public Brand brand;

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Boolean isSold;

  public abstract void setIsSold(@Nullable Boolean isSold);

  @Nullable
  public Boolean isUrgent;

  public abstract void setIsUrgent(@Nullable Boolean isUrgent);

}
