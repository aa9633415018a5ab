/*
 * Holds typed references to a category chip layout that has no bound variables: the root progress
 * layout, the chips container and, through the parent class, a card, a chip group and a progress
 * view found by id. A rebind only clears the one dirty bit, 0x1, which invalidateAll sets at the
 * end of the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;

public class ItemChipCategoryBinding extends CardBinding2 {
    /**
     * Slots 2 to 4 are found by these ids, while slot 0 (the root) and slot 1 are filled from
     * binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progress, 2);
        viewsWithIds.put(R.id.chip_category, 3);
        viewsWithIds.put(R.id.btnNext, 4);
    }

    public final LinearLayout progressLayout;
    public final RelativeLayout chipsLayout;

    public long dirtyFlags = -1;


    public ItemChipCategoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ItemChipCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0 
                , (CardView) objects[4],
                (ChipGroup) objects[3],
                (View) objects[2]
                );
        this.progressLayout = (LinearLayout) objects[0];
        this.progressLayout.setTag(null);
        this.chipsLayout = (RelativeLayout) objects[1];
        this.chipsLayout.setTag(null);
        // Tagging the root with this object lets the library find the existing binding for this
        // view instead of creating another one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing reads data here; clearing the flag under the lock is what makes
        // hasPendingBindings return false after a rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
