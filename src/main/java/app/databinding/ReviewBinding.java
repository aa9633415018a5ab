/*
 * Abstract base for a review row binding. It stores the avatar image and the name, date and body
 * text views in constructor order, and declares an Avis variable that has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Avis;

public abstract class ReviewBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final TextView nameView;

    public final TextView dateView;

    public final TextView bodyView;

    public Avis review;

    public ReviewBinding(Object dcomp, View root, int localFieldCount, ImageView avatarView, TextView nameView,
                            TextView dateView, TextView bodyView) {
        super(dcomp, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.bodyView = bodyView;
    }
}
