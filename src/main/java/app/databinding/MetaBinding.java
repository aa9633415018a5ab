/*
 * Binding base for one Meta entry edited through a Material text field. It keeps the
 * TextInputEditText and the TextInputLayout, and holds the Meta in the bindable mMeta field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Meta;

public abstract class MetaBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputEdit;
    /**
     * TextInputLayout is where Material hint and error text appear; typed text is read from
     * inputEdit.
     */
    @NonNull
    public final TextInputLayout inputLayout;
    @Bindable
    public Meta mMeta;

    public MetaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputEdit, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
    }
}
