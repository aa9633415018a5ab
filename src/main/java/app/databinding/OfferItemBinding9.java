/*
 * Abstract binding for an offer row that keeps the image and the two text views as final fields
 * and exposes a mutable offer slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Offer;

public abstract class OfferItemBinding9 extends ViewDataBinding {

    public final ImageView image;

    /**
     * Not assigned by the constructor, so it is null until a caller sets it.
     */
    public Offer offer;

    public final TextView title;

    public final TextView subtitle;

    public OfferItemBinding9(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.image = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
