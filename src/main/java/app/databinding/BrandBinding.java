/*
 * Minimal binding base for a Brand item. It adds only the bindable mBrand field and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Brand;

public abstract class BrandBinding extends ViewDataBinding {
    @Bindable
    public Brand mBrand;

    public BrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
