/*
 * Abstract data-binding base for a card layout with an image and an overlay view, holding those
 * three views as final fields for the code that inflates it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlay;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The card and image come first and the overlay last, so the caller must keep this argument
     * order.
     */
    public CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView materialCardView, ImageView imageView2,
                           TextView textView, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = materialCardView;
        this.imageView = imageView2;
        this.overlay = overlay;
    }
}
