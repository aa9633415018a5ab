/*
 * Binds the feed menu dialog's views and keeps its progress bar's visibility in step with the
 * loading variable. The constructor gathers the inflated views into an array by slot, passes them
 * to the parent binding and marks a full rebind. Each setter stores its value, sets its dirty bit
 * under the object's lock, notifies observers of the property id and asks for a rebind.
 * executeBindings takes and clears the bits in one locked step, then updates only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

/**
 * Binding of dialog_feed_menu: three action cards. The loading flag shows the progress bar;
 * expanded and selected are kept for the layout but bind no view here. Dirty bits: 0x1 loading,
 * 0x2 expanded, 0x4 selected, 0x8 full rebind.
 */
public class FeedMenuBinding extends ItemCardBinding {

    /**
     * Maps each view id of the layout to its slot in the array that mapBindings fills; the
     * constructor reads slots 2 to 16 from here, while the progress bar in slot 1 is not listed in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_first, 2);
        sViewsWithIds.put(R.id.card_second, 3);
        sViewsWithIds.put(R.id.card_third, 4);
        sViewsWithIds.put(R.id.icon_first, 5);
        sViewsWithIds.put(R.id.icon_second, 6);
        sViewsWithIds.put(R.id.icon_third, 7);
        sViewsWithIds.put(R.id.divider_first, 8);
        sViewsWithIds.put(R.id.divider_second, 9);
        sViewsWithIds.put(R.id.divider_third, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.subtitle_text, 12);
        sViewsWithIds.put(R.id.text_first, 13);
        sViewsWithIds.put(R.id.text_second, 14);
        sViewsWithIds.put(R.id.text_third, 15);
        sViewsWithIds.put(R.id.text_fourth, 16);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public static FeedMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, so the layout's binding adapters resolve as static
        // methods.
        return inflateInternal(inflater, R.layout.dialog_feed_menu, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public FeedMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one more than the highest slot used (16); null means the layout
        // has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FeedMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (MaterialCardView) bindings[3]
                , (MaterialCardView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ProgressBar) bindings[1]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                );
        // Clears the tag that data binding set on the bound view while finding it.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Guarantees a first pass even if no setter is ever called; mLoading is then null and is
        // unboxed as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: the full-rebind bit already covers every view, so any
            // earlier bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids the layout does not declare return false so the caller knows the value was not
        // taken; a known id with a non-Boolean value fails on the cast.
        if (60 == variableId) {
            setLoading((Boolean) variable);
        } else if (82 == variableId) {
            setExpanded((Boolean) variable);
        } else if (174 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the property with id 60 changed before the
        // views are refreshed.
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch (the parent is given a local field count of 0),
        // so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing inside one lock means a setter called during the binding pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 joins the loading bit 0x1 and the full-rebind bit 0x8; after only setExpanded,
        // dirtyFlags is 0x2 and 0x2 & 0x9 is 0, so nothing is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null mLoading is passed as false.
            BindingAdapters.setVisible(this.progressBar, safeUnbox(mLoading));
        }
    }
}
