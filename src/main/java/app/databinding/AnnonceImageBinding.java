/*
 * Keeps final references to two image views and a title view of an Annonce layout, each assigned
 * once in the constructor, alongside a mutable slot for the Annonce being shown.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceImageBinding extends ViewDataBinding  {

    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.TextView titleView;

    /**
     * Default null, since the constructor never sets it; it has to be assigned before anything can
     * read an Annonce from it.
     */
    public Annonce mAnnonce;


    //region Liaison de chaque composant de l'interface a un objet associe
    public AnnonceImageBinding(Object bindingComponent, View view, int localFieldCount, android.widget.ImageView firstImage, android.widget.ImageView secondImage, android.widget.TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleView = titleView;
    }
    //endregion

}
