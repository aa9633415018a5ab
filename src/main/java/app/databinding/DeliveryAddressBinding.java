/*
 * Binds a DeliveryAddress to an entry form with inputs for name, phone, street, city and notes, a
 * save and a close button, and a progress bar. The constructor keeps those views as final fields;
 * the address itself arrives through setDeliveryAddress, implemented by a concrete subclass.
 * Nothing in this class copies typed text back into the DeliveryAddress, so reading user input
 * goes through the input fields.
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
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.DeliveryAddress;

public abstract class DeliveryAddressBinding extends ViewDataBinding {

  public static final int LAYOUT_ID;

  static {
    // Set once to 0 when the class loads.
    LAYOUT_ID = 0;
  }

  // Views
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final TextInputEditText nameInput;
  @NonNull
  public final TextInputEditText phoneInput;
  @NonNull
  public final TextInputEditText streetInput;
  @NonNull
  public final TextInputEditText cityInput;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextInputEditText notesInput;

  public DeliveryAddressBinding(Object bindingComponent, View root,
                                int localFieldCount, ImageButton closeButton,
                                MaterialButton saveButton, ImageButton backButton,
                                TextInputEditText nameInput, TextInputEditText phoneInput,
                                TextInputEditText streetInput, TextInputEditText cityInput,
                                LinearLayout footerLayout, ProgressBar progressBar,
                                TextInputEditText notesInput, TextInputLayout nameLayout,
                                TextInputLayout phoneLayout, TextInputLayout streetLayout,
                                TextInputLayout cityLayout, TextInputLayout notesLayout) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.progressBar = progressBar;
    this.notesInput = notesInput;
  }

  /**
   * Nullable and starts null until setDeliveryAddress is called.
   */
  @Nullable
  public DeliveryAddress deliveryAddress;

  /**
   * The subclass body decides how the address, or a null, reaches the five inputs.
   */
  public abstract void setDeliveryAddress(@Nullable DeliveryAddress deliveryAddress);
}
