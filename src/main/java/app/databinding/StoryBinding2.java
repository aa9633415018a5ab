/*
 * Binds a card layout whose root is a MaterialCardView; no view takes a value from the story.
 * setVariable accepts id 122 and rejects others, onFieldChange sets bit 1 for a variation-0 change
 * in field 0, invalidateAll sets bit 2, and executeBindings only clears the bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryObj;

import androidx.databinding.DataBindingComponent;

public class StoryBinding2 extends CardBinding {

    public long mDirtyFlags = -1L;

    public StoryBinding2(DataBindingComponent component, View view) {
        // The 1 is the single field slot that onFieldChange handles; mapBindings returns just the
        // root card.
        super(component, view, 1, (MaterialCardView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (122 == variableId) {
            StoryObj storyObj = (StoryObj) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        // Any other field id returns false, so the change is not counted as handled.
        if (fieldId != 0) {
            return false;
        }
        StoryObj storyObj = (StoryObj) object;
        if (variationId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
