/*
 * Binds one MaterialButton to an untyped value. mData is declared as Object, so any value fits and
 * code reading it must cast to the type it expects. The constructor gives ViewDataBinding its
 * arguments and keeps the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DataButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    @Bindable
    public java.lang.Object mData;

    public DataButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
