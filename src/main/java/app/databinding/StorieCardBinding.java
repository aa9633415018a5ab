/*
 * Abstract binding for a story card that stores the card, three image views and three text views
 * as final fields, and exposes a mutable storie slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Storie;

public abstract class StorieCardBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final ImageView image;
    public final ImageView thumbnail;
    public final ShapeableImageView avatar;

    public final TextView title;

    public final TextView subtitle;

    public final TextView date;

    /**
     * Left null by the constructor until a caller assigns it.
     */
    public Storie storie;

    /**
     * Argument names differ from the fields they fill: imageThumbnail becomes thumbnail, and
     * textTime becomes date.
     */
    public StorieCardBinding(Object obj, View view, int i, MaterialCardView materialCardView, ImageButton imageButton, ImageView imageView, ImageView imageThumbnail, ShapeableImageView imageAvatar, TextView textView, TextView textView2, TextView textTime) {
        super(obj, view, i);
        this.card = materialCardView;
        this.image = imageView;
        this.thumbnail = imageThumbnail;
        this.avatar = imageAvatar;
        this.title = textView;
        this.subtitle = textView2;
        this.date = textTime;
    }
}
