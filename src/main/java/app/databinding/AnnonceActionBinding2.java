/*
 * Declares typed references to an action button, an image and a price text, plus an Annonce
 * variable that subclasses bind into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceActionBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final MaterialButton actionButton;
    // variables
    public Annonce mAnnonce;

    /**
     * Fields take arguments whose names differ: actionButton gets ivRoadMap, imageView gets
     * prixPromo and priceText gets name. The argument order, not the names, decides which view
     * lands where.
     */
    public AnnonceActionBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton ivRoadMap
            , ImageView prixPromo
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = ivRoadMap;
        this.imageView = prixPromo;
        this.priceText = name;
    }
}
