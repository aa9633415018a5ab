/*
 * Keeps final references to an Annonce card's shapeable image, plain image and title, price and
 * date text views, each set once in the constructor, with a mutable slot for the Annonce shown.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class ShapeableAnnonceBinding extends ViewDataBinding  {

    public final com.google.android.material.imageview.ShapeableImageView shapeImage;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView dateView;

    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public Annonce mAnnonce;


    //region Liaison de chaque composant de l'interface a un objet associe
    public ShapeableAnnonceBinding(Object bindingComponent, View view, int localFieldCount, com.google.android.material.imageview.ShapeableImageView shapeImage, android.widget.ImageView imageView, android.widget.TextView nameView, android.widget.TextView priceView, android.widget.TextView dateView) {
        super(bindingComponent, view, localFieldCount);
        this.shapeImage = shapeImage;
        this.imageView = imageView;
        // titleView is filled from the argument named nameView, the third view argument.
        this.titleView = nameView;
        this.priceView = priceView;
        this.dateView = dateView;
    }
    //endregion

}
