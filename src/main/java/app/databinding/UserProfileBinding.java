/*
 * Base binding for a user profile view exposing two material buttons, an avatar image, a name text
 * and a detail text, with a User field for the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.User;

public abstract class UserProfileBinding extends ViewDataBinding {

	public final MaterialButton firstButton;
	public final MaterialButton secondButton;
	public final ImageView avatar;
	public final TextView nameText;
	public final TextView detailText;
	/**
	 * Starts null; only the views are assigned in the constructor.
	 */
	public User user;

	public UserProfileBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, ImageView avatar, LinearLayout layout, TextView nameText, TextView detailText) {
		super(bindingComponent, root, localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.avatar = avatar;
		this.nameText = nameText;
		this.detailText = detailText;
	}

}
