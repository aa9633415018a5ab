/*
 * Declares a single chip reference and an Annonce variable for a subclass to bind; it holds no
 * binding logic itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceChipBinding extends ViewDataBinding {
    @NonNull
    public final Chip chip;
    // variables
    public Annonce mAnnonce;

    /**
     * The one chip argument is stored as given after the base class receives the component, root
     * and observed-slot count.
     */
    public AnnonceChipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Chip chip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
}
