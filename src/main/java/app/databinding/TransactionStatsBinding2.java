/*
 * Binds a transaction statistics screen to two variables, a Boolean loading state and a
 * TransactionStat. Each setter stores its value, sets its own dirty bit, notifies property
 * observers and requests a rebind; executeBindings then snapshots and clears the bits under the
 * lock and updates only the views whose bits are set. Loading drives the visibility of the
 * container, both cards and the spacer, while the stat's dispo and sold values are shown as
 * formatted numbers in the subtitle and title texts. Bit 0x4, set by invalidateAll, forces both
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.TransactionStat;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.StickyNestedScrollView;

import app.binding.BindingAdapters;

public class TransactionStatsBinding2 extends TransactionStatsBinding  {

    /**
     * Maps view ids to binding slots 8 to 18; slots 0 to 7 are not listed here and come from the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_offline, 8);
        sViewsWithIds.put(R.id.neested_scrollview, 9);
        sViewsWithIds.put(R.id.tv_lbl_total, 10);
        sViewsWithIds.put(R.id.tv_lbl_disponible, 11);
        sViewsWithIds.put(R.id.bt_retirer, 12);
        sViewsWithIds.put(R.id.tv_subtitle, 13);
        sViewsWithIds.put(R.id.bt_filter, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.lyt_empty, 17);
        sViewsWithIds.put(R.id.load_more_progress, 18);
    }
    // views
    public final CoordinatorLayout rootCoordinator;
    public final ConstraintLayout constraintRoot;
    // Dirty flag
    public long mDirtyFlags = -1L;

    public TransactionStatsBinding2(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, 0 to 18, matching the casts and fields filled below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private TransactionStatsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[12]
            , (ProgressBar) bindings[18]
            , (EmptyStateView) bindings[17]
            , (MaterialCardView) bindings[5]
            , (View) bindings[8]
            , (MaterialCardView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (StickyNestedScrollView) bindings[9]
            , (ProgressBar) bindings[16]
            , (RecyclerView) bindings[15]
            , (Space) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            );
        this.container.setTag(null);
        // firstCard gets the tag_sticky_view string as its tag instead of having its binding tag
        // cleared like the other tag-located views.
        this.firstCard.setTag(this.firstCard.getResources().getString(R.string.tag_sticky_view));
        this.secondCard.setTag(null);
        // rootCoordinator and constraintRoot, slots 0 and 1, are held in this class rather than
        // passed to the base constructor.
        rootCoordinator = (CoordinatorLayout) bindings[0];
        rootCoordinator.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[1];
        constraintRoot.setTag(null);
        spacer.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both masks that executeBindings tests, 0x5 and 0x6, so one bit
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (165 == variableId) {
            setStat((TransactionStat) variable);
        }
        else {
            // An unrecognized id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x1 alone refreshes visibility only: 0x1 & 0x5 is nonzero, but 0x1 & 0x6 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }
    @Override
    public void setStat(TransactionStat Stat) {
        this.stat = Stat;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the two numbers: 0x2 & 0x6 is nonzero, but 0x2 & 0x5 is
            // zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the update
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a single pass works from one consistent pair of
        // values.
        java.lang.Boolean loading = this.loading;
        TransactionStat stat = this.stat;
        boolean loadingUnboxed = false;
        int statDispo = 0;
        int statSold = 0;

        // Mask 0x5 covers the loading bit and the full-invalidate bit; after invalidateAll, 0x4 &
        // 0x5 is 0x4, so this block runs, and the 0x6 block runs too.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(loading)
                loadingUnboxed = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With no stat both numbers stay 0, so setFormattedInt receives 0 for the subtitle
                // and the title.
                if (stat != null) {
                    // read stat.dispo
                    statDispo = stat.dispo;
                    // read stat.sold
                    statSold = stat.sold;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVisible(this.container, loadingUnboxed);
            BindingAdapters.setVisible(this.firstCard, loadingUnboxed);
            BindingAdapters.setVisible(this.secondCard, loadingUnboxed);
            BindingAdapters.setVisible(this.spacer, loadingUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setFormattedInt(this.subtitleText, statDispo);
            BindingAdapters.setFormattedInt(this.titleText, statSold);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): stat
        flag 2 (0x4L): null
    flag mapping end*/
}
