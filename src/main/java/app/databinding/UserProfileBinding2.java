/*
 * Abstract base for a profile binding that holds no view fields and declares a User and a Boolean
 * following variable, each with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;

public abstract class UserProfileBinding2 extends ViewDataBinding {

    public User user;

    public Boolean following;

    public UserProfileBinding2(Object dcomp, View root, int localFieldCount) {
        super(dcomp, root, localFieldCount);
    }

    public abstract void setFollowing(Boolean following);

    public abstract void setUser(User user);
}
