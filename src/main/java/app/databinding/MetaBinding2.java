/*
 * Holds the chip group of a meta item layout and the Meta it shows, passing the binding component,
 * root and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.model.Meta;

public abstract class MetaBinding2 extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public Meta mMeta;

    public MetaBinding2(Object _bindingComponent, View _root,
                        int _localFieldCount, ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }
}
