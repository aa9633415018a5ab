/*
 * Abstract binding for a user profile form. It has a bindable User field and an abstract setUser
 * for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.User;

public abstract class UserProfileBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @Bindable
  public User mUser;

  /**
   * None of the five views passed in (the notification button, the bio and name inputs, and the
   * name and phone input layouts) is stored, so this binding exposes no view fields.
   */
  public UserProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton enableNotification, TextInputEditText userBio, TextInputEditText userName,
      TextInputLayout userNameLayout, TextInputLayout userPhoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);
}
