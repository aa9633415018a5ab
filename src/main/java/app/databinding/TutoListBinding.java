/*
 * Declares the header view, the RecyclerView and the bindable tutorial list for a tutorials
 * layout. setTutos is abstract, so a concrete binding supplies how the list is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Tuto;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class TutoListBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @Bindable
    public List<Tuto> tutos;

    @NonNull
    public final BindableRecyclerView tutoList;

    public TutoListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View headerView
    , BindableRecyclerView orderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        // The constructor parameter orderList is stored as tutoList.
        this.tutoList = orderList;
    }

    public abstract void setTutos(@Nullable List<Tuto> tutos);

}
