/*
 * Binds an Annonce to a layout with a single title text. The constructor gives ViewDataBinding the
 * component, root and observed-field count and keeps the title view, and mAnnonce holds the bound
 * Annonce.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @Bindable
    public Annonce mAnnonce;

    public AnnonceTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
