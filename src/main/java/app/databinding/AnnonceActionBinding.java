/*
 * Binds an Annonce to an action area made of a primary button, a favorite toggle, a contact
 * button, a message input and a progress bar. The constructor stores those views once; the Annonce
 * comes in later through setAnnonce, whose body a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceActionBinding extends ViewDataBinding {

  public static final int LAYOUT_ID;

  static {
    // Set once to 0 when the class loads and never reassigned.
    LAYOUT_ID = 0;
  }

  // Views
  @NonNull
  public final MaterialButton primaryButton;
  @NonNull
  public final ImageButton favoriteButton;
  @NonNull
  public final MaterialButton contactButton;
  @NonNull
  public final TextInputEditText messageInput;
  @NonNull
  public final ProgressBar progressBar;

  public AnnonceActionBinding(Object bindingComponent, View root,
                              int localFieldCount, MaterialButton primaryButton,
                              ImageButton favoriteButton, MaterialButton contactButton,
                              TextInputEditText messageInput, ProgressBar progressBar,
                              LinearLayout actionsLayout) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.favoriteButton = favoriteButton;
    this.contactButton = contactButton;
    this.messageInput = messageInput;
    this.progressBar = progressBar;
  }

  /**
   * Starts as null and accepts null; the abstract setAnnonce below is where a subclass decides how
   * a new value reaches the views.
   */
  @Nullable
  public Annonce annonce;

  public abstract void setAnnonce(@Nullable Annonce annonce);

}
