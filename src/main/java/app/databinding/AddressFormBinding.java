/*
 * Holds typed references to the views of an address form so callers can reach the close, save,
 * cancel, delete and pick buttons, the street and city inputs and the form container without
 * looking them up by id. The constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores eight views in final fields, while two public mutable fields
 * carry an address and a default flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.DeliveryAddress;

public abstract class AddressFormBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  public final MaterialButton deleteButton;

  public final MaterialButton pickButton;

  public final TextInputEditText streetInput;

  public final TextInputEditText cityInput;

  public final LinearLayout formContainer;

  public DeliveryAddress mAddress;

  /**
   * Boxed Boolean, so besides true and false it holds null until something assigns it.
   */
  public Boolean mIsDefault;

  /**
   * Several neighbouring parameters share a type, such as the MaterialButton run and the two
   * TextInputEditText inputs, so a call that swaps two of them still compiles but wires the wrong
   * view into a field.
   */
  public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, MaterialButton saveButton, MaterialButton cancelButton,
      ImageButton backButton, MaterialButton deleteButton, MaterialButton pickButton,
      TextInputEditText streetInput, TextInputEditText cityInput, LinearLayout formContainer,
      LinearLayout topBar, ProgressBar progress, RecyclerView checkLine, TextInputLayout cityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.pickButton = pickButton;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.formContainer = formContainer;
  }
}
