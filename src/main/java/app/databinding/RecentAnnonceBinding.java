/*
 * Binding base for a RecentAnnonce item. It keeps a single thumbnail ImageView and holds the item
 * in the bindable mRecentAnnonce field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.RecentAnnonce;

public abstract class RecentAnnonceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @Bindable
    public RecentAnnonce mRecentAnnonce;

    /**
     * The thumbnail is the only view beyond the ViewDataBinding arguments.
     */
    public RecentAnnonceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
}
