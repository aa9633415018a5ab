/*
 * Abstract data-binding base for a layout with a close button, six CardViews and a footer view. It
 * keeps them as final fields for the code that inflates the layout and declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @NonNull
    public final androidx.cardview.widget.CardView fourthCard;
    @NonNull
    public final View footer;
    @NonNull
    public final androidx.cardview.widget.CardView fifthCard;
    @NonNull
    public final androidx.cardview.widget.CardView sixthCard;
    @NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @NonNull
    public final androidx.cardview.widget.CardView thirdCard;

    /**
     * The six CardView parameters are assigned in order to firstCard through sixthCard, so the
     * caller's argument order fixes which card is which; the trailing plain View is the footer.
     */
    public ShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, androidx.cardview.widget.CardView cardView, androidx.cardview.widget.CardView cardView2, androidx.cardview.widget.CardView cardView3, androidx.cardview.widget.CardView cardView4, androidx.cardview.widget.CardView cardView5, androidx.cardview.widget.CardView cardView6, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = imageButton;
        this.firstCard = cardView;
        this.secondCard = cardView2;
        this.thirdCard = cardView3;
        this.fourthCard = cardView4;
        this.fifthCard = cardView5;
        this.sixthCard = cardView6;
        this.footer = view;
    }
}
