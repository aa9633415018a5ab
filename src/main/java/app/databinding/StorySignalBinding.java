/*
 * Holds the views of a story report card and tracks a dirty state, but writes no values into those
 * views. onFieldChange sets bit 0x1 when the object in observable slot 0 reports field id 0, and
 * invalidateAll sets bit 0x2. executeBindings only clears the flag word under the lock, so
 * hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryObj;

public class StorySignalBinding extends CardImageBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The card, its image, its title and a separator view are found by id at slots 1 to 4;
        // slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_separate, 1);
        sViewsWithIds.put(R.id.cv_signaler, 2);
        sViewsWithIds.put(R.id.iv_signaler, 3);
        sViewsWithIds.put(R.id.tv_title_signaler, 4);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public StorySignalBinding(DataBindingComponent __bindingComponent, View __root) {
        this(__bindingComponent, __root, ViewDataBinding.mapBindings(__bindingComponent, __root, 5, null, sViewsWithIds));
    }

    private StorySignalBinding(DataBindingComponent __bindingComponent, View __root, Object[] __oldBindings) {
        // The 1 reserves the one observable slot that onFieldChange checks as local field 0.
        super(__bindingComponent, __root, 1, (MaterialCardView) __oldBindings[2], (ImageView) __oldBindings[3],
                (TextView) __oldBindings[4], (View) __oldBindings[1]);
        this.rootLayout = (ConstraintLayout) __oldBindings[0];
        this.rootLayout.setTag(null);
        __root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This only makes hasPendingBindings true until the next pass, since executeBindings
            // writes no views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStory((com.lanridex.gartetia.model.StoryObj) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStory(StoryObj Story, int fieldId) {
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
        boolean variableSet;
        // Reports true for variable id 169 and false for any other id.
        if (169 == variableId) {
            StoryObj story = (StoryObj) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass, which lets hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
