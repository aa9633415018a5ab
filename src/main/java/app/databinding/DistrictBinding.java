/*
 * Binding base for a District row. It pairs the bindable mDistrict field with one CheckBox
 * reference, stored once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.District;

public abstract class DistrictBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectCheckBox;
    @Bindable
    public District mDistrict;

    /**
     * The CheckBox is the only view passed beyond the three ViewDataBinding arguments.
     */
    public DistrictBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
    }
}
