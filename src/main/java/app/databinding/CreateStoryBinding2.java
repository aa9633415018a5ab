/*
 * Binds a card layout holding a user icon and a create-story label to a StoryObj, tracking pending
 * work in a bit mask of dirty flags. The public constructor locates the views with mapBindings and
 * hands them to the superclass, then invalidateAll schedules a first pass. A whole-object change
 * on the observed object sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the
 * mask without writing to any view, so hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryObj;

public class CreateStoryBinding2 extends CardImageBinding{

    // Views that have an id, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Pending rebind flags
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_icon_user, 1);
        sViewsWithIds.put(R.id.tv_lbl_create_storie, 2);
    }

    public CreateStoryBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has three slots, matching the three views cast in the private constructor; the
        // ids listed in sViewsWithIds fix the icon at slot 1 and the label at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CreateStoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (MaterialCardView) bindings[0],
            (ImageView) bindings[1],
            (TextView) bindings[2]);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StoryObj story = (StoryObj) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 122 is the BR id of the story variable
        if (122 == variableId) {
            StoryObj story = (StoryObj) variable;
            return true;
        }      else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x2; the value is still
            // nonzero, so a pass stays pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
}
