/*
 * Holds typed references to a special offer card's views: a button, five images, five dividers,
 * and the title, subtitle and price texts, together with the SpecialOffert it presents. The
 * constructor passes the binding component, root and observable-field count to ViewDataBinding,
 * then stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.SpecialOffert;

public abstract class SpecialOfferBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final ShapeableImageView imageThree;
    public final ShapeableImageView imageFour;
    public final ShapeableImageView imageFive;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    /**
     * Null until assigned; no setter is declared here.
     */
    public SpecialOffert mSpecialOffer;

    /**
     * The five images, the five dividers and the three texts each share a type, so the argument
     * order alone decides which field each view lands in. A caller that passed imageTwo before
     * imageOne would compile and swap them.
     */
    public SpecialOfferBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, MaterialButton button, Guideline guideline,
                               ShapeableImageView imageOne, ShapeableImageView imageTwo,
                               ShapeableImageView imageThree, ShapeableImageView imageFour,
                               ShapeableImageView imageFive, View dividerOne, View dividerTwo,
                               View dividerThree, View dividerFour, View dividerFive,
                               TextView titleText, TextView subtitleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
