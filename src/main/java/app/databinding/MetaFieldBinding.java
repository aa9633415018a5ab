/*
 * Two-way binding of one Meta to a Material text field. The Meta's name, comment and suffix become
 * the TextInputLayout's hint, placeholder and suffix, its edited value fills the EditText, and
 * text typed by the user flows back through metaListener into setEditedValue. setVariable with id
 * 122 registers the Meta as observed slot 0 and sets bit 1, a property-53 notification sets bit 2,
 * and invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock and
 * applies only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Meta;

public class MetaFieldBinding extends MetaBinding {

    public final LinearLayout fieldLayout;
    /**
     * Runs on text changes once executeBindings attaches it, copies the EditText's text into the
     * current Meta, and does nothing while no Meta is set.
     */
    public InverseBindingListener metaListener;
    public long mDirtyFlags;

    public MetaFieldBinding(DataBindingComponent bindings, View root) {
        // mapBindings collects 3 views: index 0 becomes fieldLayout, index 1 the TextInputLayout
        // and index 2 the TextInputEditText, and both of the last two go to MetaBinding before the
        // listener is built.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
    }

    private MetaFieldBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1,
                (TextInputEditText) views[2],
                (TextInputLayout) views[1]);
        this.metaListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(inputEdit);
                Meta meta = MetaFieldBinding.this.mMeta;
                boolean nullable = meta != null;
                if (nullable) {
                    meta.setEditedValue(value);
                }
            }
        };
        // invalidateAll below replaces this with 4.
        this.mDirtyFlags = -1L;
        inputEdit.setTag(null);
        this.fieldLayout = (LinearLayout) views[0];
        this.fieldLayout.setTag(null);
        inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        if (localFieldId != 0) {
            return false;
        }
        // Property 0 sets bit 1, the same bit a new Meta sets. Property 53 sets bit 2, which
        // rewrites only the edited text and leaves the hint, placeholder and suffix alone.
        switch (localFieldId2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 53:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        if (122 == localFieldId) {
            Meta meta = (Meta) variable;
            // Pointing slot 0 at the new Meta routes that Meta's notifications to onFieldChange.
            updateRegistration(0, meta);
            this.mMeta = meta;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(122);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String comment = null;
        long dirtyFlags;
        String suffix;
        String name;
        String editedValue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Meta meta = this.mMeta;
        // Mask 7 matches any bit. The name, comment and suffix are read only under mask 5 (new
        // Meta or full invalidation), while the edited value is read on any bit. For example, a
        // property-53 notification sets only bit 2, so only the EditText text is rewritten.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0 && meta != null) {
                comment = meta.comment;
                suffix = meta.suffix;
                name = meta.name;
            } else {
                suffix = null;
                name = null;
            }
            if (meta != null) {
                editedValue = meta.getEditedValue();
            }
        } else {
            suffix = null;
            name = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing back the user's own edit does not reset the field.
            TextViewBindingAdapter.setText(this.inputEdit, editedValue);
        }
        if ((dirtyFlags & 4) != 0) {
            // The watcher is attached only under bit 4, that is on the first bind or after
            // invalidateAll, and not on every Meta change.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.metaListener);
        }
        if ((dirtyFlags & 5) != 0) {
            this.inputLayout.setHint(name);
            this.inputLayout.setPlaceholderText(comment);
            this.inputLayout.setSuffixText(suffix);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 also falls under masks 7 and 5, so a full invalidation rewrites the text,
            // hint, placeholder and suffix as well as attaching the watcher.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
