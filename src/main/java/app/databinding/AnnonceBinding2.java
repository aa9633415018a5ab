/*
 * Holds direct references to the views of one ad item layout: four buttons, three images, a
 * container, five text views and a divider, plus the Annonce it shows. The constructor takes each
 * view already found by the data binding library and keeps it in a final field, so callers reach
 * the views without searching the hierarchy. The class is abstract, so a subclass must be created
 * before it can be used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceBinding2 extends ViewDataBinding {
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonFour;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final LinearLayout container;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final View divider;
    /**
     * The bound ad is public and not final, and no setter is declared here, so it stays null until
     * some code assigns it.
     */
    public Annonce mAnnonce;

    /**
     * Views of the same type arrive back to back, so only the argument order decides which field
     * each one lands in. For example, passing textTwo before textOne would compile and silently
     * swap them.
     */
    public AnnonceBinding2(Object _bindingComponent, View _root,
                           int _localFieldCount, MaterialButton buttonOne, MaterialButton buttonTwo,
                           MaterialButton buttonThree, MaterialButton buttonFour, ImageView imageOne,
                           ImageView imageTwo, ImageView imageThree, LinearLayout container,
                           TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
                           TextView textFive, View divider) {
        // The base constructor gets the binding component, the root view and the number of
        // observable fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.divider = divider;
    }
}
