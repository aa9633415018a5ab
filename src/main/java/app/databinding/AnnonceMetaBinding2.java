/*
 * Keeps final references to the icon, title and value views of an AnnonceMeta row, each set once
 * in the constructor, plus a mutable slot for the AnnonceMeta shown.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AnnonceMeta;

public abstract class AnnonceMetaBinding2 extends ViewDataBinding  {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;

    /**
     * Starts as null, as the constructor never assigns it.
     */
    public AnnonceMeta mMeta;


    //region Liaison de chaque composant de l'interface a un objet associe
    public AnnonceMetaBinding2(Object bindingComponent, View view, int localFieldCount, android.widget.ImageView iconView, android.widget.TextView titleView, android.widget.TextView valueView) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    //endregion

}
