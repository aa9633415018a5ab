/*
 * Attaches an empty-input validation to the form's input field, using a fixed error message from
 * resources. The layout has no variables and watches no observable fields. Construction maps the
 * view tree, clears the bound views' tags, registers the binding on the root view and marks
 * everything dirty. The next executeBindings call uses that single dirty bit to apply the
 * validation once. Reads and writes of the dirty flags synchronize on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import app.validation.binding.EmptyBindingAdapter;

public class EditFormBinding extends InputRowBinding  {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 2 to 6 are filled by
     * id lookup, while slots 0 and 1 hold the scroll view and input field that are untagged in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_root, 2);
        sViewsWithIds.put(R.id.bt_close, 3);
        sViewsWithIds.put(R.id.tip_name, 4);
        sViewsWithIds.put(R.id.bt_save, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // variables
    public long mDirtyFlags = -1L;

    public EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are declared, matching onFieldChange, which accepts no
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
        this.inputField.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Storing the binding under the dataBinding tag lets code that holds only the root view
        // get this binding back.
        root.setTag(R.id.dataBinding, this);
        // Starting dirty guarantees the first executeBindings applies the validation; nothing else
        // ever sets a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted even though no value is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a call that marks the binding
            // dirty during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only after invalidateAll, the sole place that sets bit 0x1; the message comes
            // from the input field's own resources.
            EmptyBindingAdapter.bindEmptyValidation(this.inputField, true, this.inputField.getResources().getString(R.string.empty_error_message), true);
        }
    }
}
