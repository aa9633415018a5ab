/*
 * Exposes a back ImageButton and a BindableRecyclerView for a list of Region, and keeps that list
 * in mRegions. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding before storing the two views. setRegions, implemented by a concrete subclass,
 * replaces the list and accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class RegionListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    public static final int layoutId = 0;
    @NonNull
    public final BindableRecyclerView regionList;

    @Bindable
    public List<Region> mRegions;

    public RegionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageButton backButton, @NonNull BindableRecyclerView regionList,
        @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.regionList = regionList;
    }

    public abstract void setRegions(@Nullable List<Region> regions);

}
