/*
 * Holds the avatar image and name text for one User, with the User set through the abstract
 * setUser that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.User;

public abstract class UserBinding2 extends ViewDataBinding {
	public final ImageView avatarView;

	public final TextView nameText;

	/**
	 * Null until setUser or a direct assignment gives it a value.
	 */
	public User mUser;

	public UserBinding2(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView avatarView
	, RelativeLayout contentLayout
	, TextView nameText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarView = avatarView;
		this.nameText = nameText;
	}

	public abstract void setUser(User user);

	public static final int DEFAULT_VALUE = 0;
}
