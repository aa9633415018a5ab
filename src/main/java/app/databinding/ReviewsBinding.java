/*
 * Binds a reviews panel (its chip group, progress and offline views, and empty state) to a
 * RatingsBinding, and feeds one list variable into the rating list. setRatings, also reached
 * through setVariable with id 147, stores the list and sets dirty bit 1; invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock, then passes the current list to
 * BindingAdapters.setDataSource when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import app.binding.BindingAdapters;

import java.util.List;

public class ReviewsBinding extends RatingsBinding {
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final RelativeLayout contentLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 3 to 19 come from this table. Slots 0, 1 and 2 are not listed; they are found by
        // their binding tags, which the constructor clears.
        sparseIntArray.put(R.id.progressbar, 3);
        viewsWithIds.put(R.id.lyt_offline, 4);
        viewsWithIds.put(R.id.iv_cancel, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.v_separate, 7);
        viewsWithIds.put(R.id.chips_orientation, 8);
        viewsWithIds.put(R.id.chip_group_reviews, 9);
        viewsWithIds.put(R.id.chip_tout, 10);
        viewsWithIds.put(R.id.chip_positif, 11);
        viewsWithIds.put(R.id.chip_negatif, 12);
        viewsWithIds.put(R.id.chip_five_start, 13);
        viewsWithIds.put(R.id.chip_four_start, 14);
        viewsWithIds.put(R.id.chip_three_start, 15);
        viewsWithIds.put(R.id.chip_two_start, 16);
        viewsWithIds.put(R.id.chip_one_start, 17);
        viewsWithIds.put(R.id.load_more_progress, 18);
        viewsWithIds.put(R.id.lyt_empty, 19);
    }

    public ReviewsBinding(DataBindingComponent component, View view) {
        // The 20 slots cover indices 0 through 19.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private ReviewsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Parameters follow the parent's order, not slot order; slot 1, the BindableRecyclerView,
        // is passed near the end.
        super(component, view, 0, (Chip) bindings[13], (Chip) bindings[14], (ChipGroup) bindings[9],
                (Chip) bindings[12], (Chip) bindings[17], (Chip) bindings[11], (Chip) bindings[15],
                (Chip) bindings[10], (Chip) bindings[16], (HorizontalScrollView) bindings[8],
                (ImageButton) bindings[5], (ProgressBar) bindings[18], (EmptyStateView) bindings[19],
                (View) bindings[4], (View) bindings[3], (BindableRecyclerView) bindings[1],
                (TextView) bindings[6], (View) bindings[7]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        this.contentLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Clears the binding tag on ratingList as well, alongside the two layouts above.
        this.ratingList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (147 != i) {
            return false;
        }
        // The raw List cast is unchecked, so element types are not verified here.
        setRatings((List) obj);
        return true;
    }

    @Override // app.databinding.RatingsBinding
    public void setRatings(List<Rating> list) {
        // The list reference is stored as given; a null list reaches setDataSource unchanged.
        this.mRatings = list;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<Rating> list = this.mRatings;
        // Example: setRatings(list) leaves dirty at 1, and the constructor's invalidateAll leaves
        // 2. Both pass mask 3, so the current list, possibly null, goes to setDataSource.
        if ((dirty & 3) != 0) {
            BindingAdapters.setDataSource(this.ratingList, list);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full pass, which re-sends whatever list is held, even if setRatings
            // was never called.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
