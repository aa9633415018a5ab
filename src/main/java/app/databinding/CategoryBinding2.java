/*
 * Minimal binding base for a Category item. It adds only the bindable mCategory field and forwards
 * its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;

public abstract class CategoryBinding2 extends ViewDataBinding {
    @Bindable
    public Category mCategory;

    public CategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
