/*
 * Binds a Meta to a text field inside a TextInputLayout: the name becomes the hint, the comment
 * the placeholder, and the edited value the field text. The meta is watched under slot 0. A
 * whole-object change sets bit 0x1, a change reported with field id 53 sets bit 0x2, and
 * invalidateAll sets bit 0x4. executeBindings uses these bits to decide whether to rewrite only
 * the field text or the hint and placeholder as well.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;

public class MetaFieldBindingImpl extends MetaInputBinding {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public MetaFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 the root layout, 1 the input layout, 2 the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MetaFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]
        );
        input.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldVarId, Object object) {
        if (122 == fieldVarId) {
            Meta v = (Meta) object;
            updateRegistration(0, v);
            meta = v;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(122);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeMeta((Meta) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeMeta(Meta changed, int seq) {
        // 0 means the whole object changed
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        // Field 53 refreshes only the field text, because its bit 0x2 is in mask 7 but not in mask
        // 5.
        if (seq == 53) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock, so a change flagged during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Meta model = meta;

        String modelComment = null;
        String modelName = null;
        String edittedValue = null;

        if ((dirtyFlags & 7L) != 0) {

            if ((dirtyFlags & 5L) != 0) {
                if (model != null) {
                    modelComment = model.comment;
                    modelName = model.name;
                }
            }
            if (model != null) {
                // getEditedValue is read for any dirty bit, since it is the one value that field
                // 53 also affects.
                edittedValue = model.getEditedValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(input, edittedValue);
        }
        // Example: dirtyFlags 0x2 gives 0x2 & 5 = 0, so the hint and placeholder keep their old
        // values while the field text is reset from getEditedValue.
        if ((dirtyFlags & 5L) != 0) {
            inputLayout.setHint(modelName);
            inputLayout.setPlaceholderText(modelComment);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
