/*
 * Base binding for a user preference row that keeps no view fields, only the IUserPreference in
 * mUserPreference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.IUserPreference;

public abstract class ItemUserPreferenceBinding extends ViewDataBinding {
  public IUserPreference mUserPreference;

  public ItemUserPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
