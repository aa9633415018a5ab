/*
 * Binds an Annonce edit form with a submit button, a description input and its layout, a tag chip
 * group, a photo container and image, and a progress bar. Callers push the item through
 * setAnnonce, which a concrete subclass implements. The constructor forwards the base arguments to
 * ViewDataBinding and keeps seven views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceFormBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  public final MaterialButton submitButton;

  public final TextInputEditText descriptionInput;

  public final ChipGroup tagChips;

  public final LinearLayout photoContainer;

  public final ImageView photo;

  public final ProgressBar progress;

  public final TextInputLayout descriptionLayout;

  public Annonce mAnnonce;

  /**
   * Eight Chip parameters and a title input sit between the submit button and the description
   * input; runs of same-typed Chip and TextInputEditText parameters mean a reordered call compiles
   * but binds the wrong view.
   */
  public AnnonceFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, Chip tagReferences, Chip tagRemise, Chip tagCorrige, Chip tagN1,
      Chip tagN2, Chip tagN3, Chip tagQcm, Chip tagAutre, TextInputEditText titleInput,
      TextInputEditText descriptionInput, ChipGroup tagChips, LinearLayout photoContainer,
      ImageView photo, ProgressBar progress, TextInputLayout descriptionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.descriptionInput = descriptionInput;
    this.tagChips = tagChips;
    this.photoContainer = photoContainer;
    this.photo = photo;
    this.progress = progress;
    this.descriptionLayout = descriptionLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new Annonce reaches the views and what a null
   * argument does.
   */
  public abstract void setAnnonce(Annonce annonce);
}
