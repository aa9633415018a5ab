/*
 * Two-way binding between an ISelectable and a row that holds a RadioButton and a ProgressBar.
 * executeBindings copies title, selected, loading and disabled state into the views.
 * checkedListener, attached on a full rebind, writes taps on the radio back through setSelected.
 * Nothing is observed, so model changes made elsewhere show only after setSelectable or
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ISelectable;
import app.binding.BindingAdapters;


public class SelectableItemBinding extends SelectableBinding  {

    public final android.widget.RelativeLayout rootLayout;
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        // Called when the radio's checked state changes after setListeners has registered this
        // listener. With no selectable set, the new state is not stored.
        @Override
        public void onChange() {
            // writes the radio button's checked state back to the selectable
            boolean checked = selectRadio.isChecked();
            ISelectable selectable = mSelectable;
            if (selectable != null) {
                selectable.setSelected(checked);
            }
        }
    };

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the radio at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.selectRadio.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 122 only stores mItem and schedules nothing. Id 133 goes through setSelectable, so
        // direct calls and variable ids share one path.
        if (122 == variableId) {
            this.mItem = variable;
        }
        else if (133 == variableId) {
            setSelectable((ISelectable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectable(ISelectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            // 0x2 marks a new selectable, and together with the full-rebind bit 0x4 it forms the
            // 0x6 mask used in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectableDisabled = false;
        boolean selectableLoading = false;
        boolean selectableSelected = false;
        ISelectable selectable = mSelectable;
        String selectableTitle = null;
        boolean selectableEnabled = false;

        if ((dirtyFlags & 0x6L) != 0) {


                if (selectable != null) {
                    selectableTitle = selectable.getTitle();
                    selectableDisabled = selectable.isDisabled();
                    selectableLoading = selectable.isLoading();
                    selectableSelected = selectable.isSelected();
                }


                // enabled is the inverse of disabled. With a null selectable, the title stays
                // null, loading and selected are false, and the radio is enabled.
                selectableEnabled = !selectableDisabled;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.loadingBar, selectableLoading);
            CompoundButtonBindingAdapter.setChecked(this.selectRadio, selectableSelected);
            this.selectRadio.setEnabled(selectableEnabled);
            TextViewBindingAdapter.setText(this.selectRadio, selectableTitle);
        }
        // The listener is attached only under 0x4, meaning on the first bind and after
        // invalidateAll, not on every new selectable. The null argument means no plain
        // OnCheckedChangeListener is set.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.selectRadio, null, checkedListener);
        }
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
