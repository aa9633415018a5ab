/*
 * Binds one Search to a layout and keeps no view fields. The constructor only hands its arguments
 * to ViewDataBinding, and mSearch holds the Search.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Search;

public abstract class SearchItemBinding2 extends ViewDataBinding {

    @Bindable
    public Search mSearch;

    public SearchItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
