/*
 * Binds one trend card to a Trend and shows its photo and title. The Trend is stored but not
 * observed, so a change inside it reaches the views only after setVariable or invalidateAll marks
 * a dirty bit and executeBindings runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Trend;

import app.binding.BindingAdapters;

public class TrendItemBinding extends TrendBinding {

    @NonNull
    public final MaterialCardView cardView;
    /**
     * Bit 0x1 means a new Trend and 0x2 a full rebind. Every check uses mask 0x3, so any set bit
     * rebinds both views.
     */
    public long dirtyFlags = -1L;

    public TrendItemBinding(@Nullable DataBindingComponent bindingComponent2, @NonNull View root) {
        // The three slots are the card root, the image and the title. No views are found by id
        // alone.
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 3, null, null));
    }

    // Views are looked up once and then handed to the superclass.
    private TrendItemBinding(DataBindingComponent bindingComponent2, View root, Object[] bindings) {
        // The count 0 means no observer slots, which is why onFieldChange always returns false.
        super(bindingComponent2, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]);

        imageView.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // The id matches the one passed to notifyPropertyChanged. Any other id is refused with
        // false and changes nothing.
        if (122 == variableId) {
            this.mTrend = (Trend) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Trend trend = this.mTrend;
        String androidxDatabindingViewDataBindingSafeUnboxtrendPhotoUrl = null;
        String androidxDatabindingViewDataBindingSafeUnboxtrendTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxtrendPhoto = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null Trend leaves both the url and the title null.
            if (trend != null) {
                androidxDatabindingViewDataBindingSafeUnboxtrendPhotoUrl = trend.photoUrl;
                androidxDatabindingViewDataBindingSafeUnboxtrendTitle = trend.title;
            }

        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The third loadImage argument is a local that stays false on every pass.
            BindingAdapters.loadImage(this.imageView, androidxDatabindingViewDataBindingSafeUnboxtrendPhotoUrl, androidxDatabindingViewDataBindingSafeUnboxtrendPhoto);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxtrendTitle);
        }
    }
}
