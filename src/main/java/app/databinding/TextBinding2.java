/*
 * Shows one String in a single TextView taken from binding slot 0. setVariable stores the String
 * and marks bit 0x1, invalidateAll marks bit 0x2, and both request a rebind. executeBindings takes
 * and clears the flags under the lock and writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBinding2 extends TextBinding {

    public final TextView textView;

    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings run.
     */
    public long dirtyFlags = -1;

    public TextBinding2(DataBindingComponent component, View view) {
        // A single slot, which holds the TextView.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private TextBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // No observable fields are tracked, so only setVariable or invalidateAll refreshes the
        // text.
        super(component, view, 0);
        this.textView = ((TextView) bindings[0]);
        this.textView.setTag(null);
        // Lets the binding be found from the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object text) {
        boolean isSet = true;
        // 122: generated id of the layout's bound variable
        if (122 == variableId) {
            // An argument that is not a String throws ClassCastException; null is accepted and
            // clears the text on the next pass.
            this.text = (String) text;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and reset happen together under the lock, so bits set afterwards cause another
            // pass.
            this.dirtyFlags = 0;
        }

        //region Declaration des variables
        String text = this.text;
        //endregion

        //region Liaison de l'objet text vers les composants de l'interface
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for 0x1 from setVariable or 0x2 from invalidateAll; when both are pending the
            // flags are 0x3 and the text is written once.
            TextViewBindingAdapter.setText(textView, text);
        }
        //endregion
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields exist, so no field change ever asks for a rebind.
        return false;
    }

}
