/*
 * Binds a text string and an enabled flag to a single TextView, setting its text and picking its
 * top padding. The text comes through setVariable with id 122 and sets bit 0x1. The flag comes
 * through setEnabled and sets bit 0x2, and invalidateAll sets 0x4. Neither value is observed, so a
 * change only shows when the value is set again. executeBindings clears the flags, rewrites the
 * padding for bits 0x2 or 0x4 and the text for bits 0x1 or 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;

public class TextBinding3 extends StringBooleanBinding {

    // views
    public final android.widget.TextView textView;

    public TextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot: the root view is the TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            // Stored directly with its own flag bit, the same way as setEnabled but without a
            // separate setter.
            this.mText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else if (84 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock so values set during binding are applied on the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        java.lang.Boolean enabled = this.mEnabled;
        float enabledPaddingTop = 0;
        if ((dirtyFlags & 0x6L) != 0) {
                // read Enabled
                boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x6L) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read Enabled ? spacing_small : spacing_mlarge
                enabledPaddingTop = enabledBoolean ? this.textView.getResources().getDimension(R.dimen.spacing_small) : this.textView.getResources().getDimension(R.dimen.spacing_mlarge);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                View view = this.textView;
                // rounds to whole pixels, keeping at least one pixel for a non-zero size
                int paddingTop = (int) (0.5F + enabledPaddingTop);
                // Example: 0.3 rounds down to 0 and is raised to 1 here; -0.3 also rounds to 0 and
                // becomes -1.
                if (paddingTop == 0) {
                    if (enabledPaddingTop == 0.0F) {
                        paddingTop = 0;
                    } else if (enabledPaddingTop > 0.0F) {
                        paddingTop = 1;
                    } else {
                        paddingTop = -1;
                    }
                }
                // Only the top padding changes; left, right and bottom are read back from the view
                // and kept.
                view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
        }
        // Example: flags 0x2 from setEnabled fail this test, so the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): Enabled
        flag 2 (0x4L): null
    flag mapping end*/
}
