/*
 * Base binding for a user card with a material button, an image, a title and a subtitle, plus the
 * User shown on the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.User;

public abstract class UserCardBinding extends ViewDataBinding {

	public final MaterialButton button;
	public final ImageView image;
	public final TextView title;
	public final TextView subtitle;
	/**
	 * Public and not final; the constructor leaves it null, so it holds nothing until a caller or
	 * subclass sets it.
	 */
	public User user;

	public UserCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, MaterialCardView card, ImageView image, ConstraintLayout constraintLayout, TextView title, TextView text, TextView subtitle) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
	}

}
