/*
 * Binds one Brand to a layout and keeps no view fields. The constructor only passes its arguments
 * to ViewDataBinding, and mBrand holds the Brand the layout reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Brand;

public abstract class BrandItemBinding2 extends ViewDataBinding {

    @Bindable
    public Brand mBrand;

    public BrandItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
