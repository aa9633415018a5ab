/*
 * Base binding for a layout that shows one Annonce: it holds the bindable mAnnonce field and
 * leaves setAnnonce to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceBinding extends ViewDataBinding {
    @Bindable
    public Annonce mAnnonce;

    public AnnonceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, so an implementation must handle an absent Annonce.
     */
    public abstract void setAnnonce(@Nullable Annonce annonce);
}
