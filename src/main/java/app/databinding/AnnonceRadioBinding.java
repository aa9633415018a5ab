/*
 * Keeps final references to the views of a radio option row for an Annonce: its radio button,
 * image, title, price and date text views and a divider, with a mutable slot for the Annonce.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceRadioBinding extends ViewDataBinding  {

    public final com.google.android.material.radiobutton.MaterialRadioButton optionRadio;
    public final android.widget.ImageView annonceImage;
    public final android.widget.TextView titleView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView dateView;
    public final android.view.View divider;

    /**
     * Starts as null; the constructor only wires views and leaves it unset.
     */
    public Annonce mAnnonce;


    //region Liaison de chaque composant de l'interface a un objet associe
    public AnnonceRadioBinding(Object bindingComponent, View view, int localFieldCount, com.google.android.material.radiobutton.MaterialRadioButton firstRadio, com.google.android.material.radiobutton.MaterialRadioButton optionRadio, com.google.android.material.radiobutton.MaterialRadioButton thirdRadio, android.widget.ImageView annonceImage, android.widget.ImageButton imageButton, com.google.android.material.button.MaterialButton actionButton, android.widget.TextView titleView, android.widget.TextView priceView, android.widget.TextView dateView, android.widget.TextView floatingTextView, android.widget.TextView floatingTextView2, android.view.View divider) {
        // The view arguments are matched purely by position, so the call must follow the declared
        // order exactly, even among arguments of the same type.
        super(bindingComponent, view, localFieldCount);
        // optionRadio comes from the second of the three radio-button arguments, not the first.
        this.optionRadio = optionRadio;
        this.annonceImage = annonceImage;
        this.titleView = titleView;
        // priceView and dateView are the second and third TextView arguments, right after
        // titleView.
        this.priceView = priceView;
        this.dateView = dateView;
        this.divider = divider;
    }
    //endregion

}
