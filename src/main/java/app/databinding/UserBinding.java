/*
 * Binds a User to an avatar image and a name text. The two views are kept as final fields after
 * the base constructor runs; user is a public nullable field with no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;

public abstract class UserBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final TextView nameView;

  public UserBinding(Object bindingComponent, View root,
                     int localFieldCount, ImageView avatarView,
                     TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  @Nullable
  public User user;

}
