/*
 * Abstract base that holds only a Category variable and no view references, so its constructor
 * just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;

public abstract class CategoryBinding4 extends ViewDataBinding {
    // variables
    public Category mCategory;

    public CategoryBinding4(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
