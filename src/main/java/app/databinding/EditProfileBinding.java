/*
 * Abstract binding for a profile edit form: save and cancel buttons, name and email inputs, a
 * masked phone input, their wrapping layouts and a scroll view, all fixed at construction. The
 * user being edited arrives through setUser, which subclasses implement. The user field itself is
 * plain, so assigning it directly does not refresh the form.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.User;

public abstract class EditProfileBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  public final TextInputEditText nameInput;

  /**
   * A masked text field from an external library, so its text follows a configured mask rather
   * than free entry.
   */
  public final MaskedEditText phoneInput;

  public final TextInputEditText emailInput;

  public final NestedScrollView scrollView;

  public final TextInputLayout nameLayout;

  public final TextInputLayout phoneLayout;

  public User user;

  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, MaterialButton cancelButton, TextInputEditText nameInput,
      MaskedEditText phoneInput, TextInputEditText emailInput, NestedScrollView scrollView,
      TextInputLayout layout, TextInputLayout nameLayout, TextInputLayout phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
  }

  public abstract void setUser(User user);
}
