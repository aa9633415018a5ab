/*
 * Abstract binding for an annonce form layout. The constructor takes the layout's barriers,
 * buttons, switches, photo slots, inputs and labels, and keeps a subset of them as public final
 * fields. Four model slots sit beside the views: the annonce, a price object and two Boolean
 * flags. Each slot has an abstract setter that a concrete subclass implements, and the class holds
 * no logic beyond storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.PriceObj;

public abstract class AnnonceFormBinding4 extends ViewDataBinding {
  /**
   * Blank final: it gets its value in the static block below, not here. It is therefore not a
   * compile-time constant, and reads from other classes go through class initialisation instead of
   * being inlined.
   */
  public static final int NONE;

  public final MaterialButton cancelButton;

  /**
   * First of five separate ImageView slots, photo1 to photo5, declared out of number order; code
   * that walks them must name each field itself, because there is no array.
   */
  public final ImageView photo4;

  public final RecyclerView photoList;

  public final TextInputEditText titleInput;

  public final TextView priceLabel;

  public final MaterialButton saveButton;

  public final ImageView photo5;

  public final ImageView photo2;

  public final ImageView photo3;

  public final ImageView photo1;

  /**
   * divider1 to divider8 are plain View fields in scattered order; the constructor assigns each
   * one from the argument of the same name.
   */
  public final View divider2;

  public final TextInputLayout priceLayout;

  public final RadioGroup typeGroup;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final LinearLayout photoRow;

  public final SwitchMaterial sellSwitch;

  public final TextView locationLabel;

  public final MaterialButton deleteButton;

  public final MaterialCardView photoCard;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final TextView contactLabel;

  public final View divider1;

  public final SwitchCompat activeSwitch;

  public final TextView descriptionLabel;

  public final SwitchMaterial featuredSwitch;

  /**
   * Null after construction, as are the three model fields below; each of the four has a matching
   * abstract setter further down.
   */
  public PriceObj mPriceObj;

  public Annonce mAnnonce;

  /**
   * Boolean wrapper rather than boolean, so it holds null as well as true and false; unboxing a
   * null value throws NullPointerException.
   */
  public Boolean mNegotiable;

  public Boolean mPublished;

  static {
    // Runs once when the class is initialised; Java requires a blank static final to be assigned
    // exactly once in such a block.
    NONE = 0;
  }

  public AnnonceFormBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier priceBarrier, Barrier contactBarrier,
      Barrier locationBarrier, MaterialButton cancelButton,
      MaterialButton saveButton, MaterialButton deleteButton,
      MaterialCardView photoCard, SwitchMaterial featuredSwitch,
      ImageView photo1, ImageView photo2, ImageView photo3,
      ImageView photo4, ImageView photo5, LinearLayout photoRow,
      ConstraintLayout contentLayout, TextInputEditText titleInput,
      RadioGroup typeGroup, MaterialRadioButton typeButton1,
      MaterialRadioButton typeButton2, MaterialRadioButton typeButton3,
      RecyclerView photoList, View divider1, View divider2,
      View divider3, View divider4, View divider5,
      View divider6, View divider7, View divider8,
      SwitchCompat activeSwitch, SwitchMaterial sellSwitch,
      TextView titleLabel, TextInputLayout descriptionLayout,
      TextInputLayout priceLayout, TextView priceLabel,
      TextView location, TextView descriptionLabel,
      TextView locationLabel, TextView contactLabel,
      TextView eco, TextView footer) {
    // The base call must come first in Java, so the root and local field count reach
    // ViewDataBinding before the many view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.photo4 = photo4;
    this.photoList = photoList;
    this.titleInput = titleInput;
    this.priceLabel = priceLabel;
    this.saveButton = saveButton;
    this.photo5 = photo5;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo1 = photo1;
    this.divider2 = divider2;
    this.priceLayout = priceLayout;
    this.typeGroup = typeGroup;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.photoRow = photoRow;
    this.sellSwitch = sellSwitch;
    this.locationLabel = locationLabel;
    this.deleteButton = deleteButton;
    this.photoCard = photoCard;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.contactLabel = contactLabel;
    this.divider1 = divider1;
    this.activeSwitch = activeSwitch;
    this.descriptionLabel = descriptionLabel;
    this.featuredSwitch = featuredSwitch;
  }

  /**
   * Abstract, like the three setters below; a concrete subclass gives each one its body, and since
   * every parameter is a reference type, each may receive null.
   */
  public abstract void setAnnonce(Annonce annonce);

  public abstract void setNegotiable(Boolean negotiable);

  public abstract void setPublished(Boolean published);

  public abstract void setPriceObj(PriceObj priceObj);
}
