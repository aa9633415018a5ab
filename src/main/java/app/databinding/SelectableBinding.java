/*
 * Binding base for a selectable row. It has a loading ProgressBar and a RadioButton, plus two
 * bindable slots: an ISelectable and a plain Object item.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.ISelectable;

public abstract class SelectableBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RadioButton selectRadio;
    @Bindable
    public ISelectable mSelectable;
    /**
     * Typed as Object, so any value fits; code reading it must cast to the expected type.
     */
    @Bindable
    public Object mItem;

    public SelectableBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingBar, RadioButton selectRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.selectRadio = selectRadio;
    }

    /**
     * Accepts null; an implementation decides how that affects the radio button.
     */
    public abstract void setSelectable(@Nullable ISelectable selectable);
}
