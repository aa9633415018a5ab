/*
 * Gathers the views of an event list screen into an AdBannerScreenBinding: its app bar, chip
 * group, list, empty state and create button. mapBindings fills a 19-slot array in which slot 0 is
 * the root CoordinatorLayout, slot 1 is the inner RelativeLayout, and slots 2 to 18 come from the
 * id table. No variables are bound, so the dirty flags only record whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.AdBanner;
import com.lanridex.gartetia.widget.EmptyStateView;

public class EventListBindingImpl extends AdBannerScreenBinding {
    /**
     * Each put ties an R.id to the array slot the constructor casts it from. Changing a slot here
     * requires changing the matching cast, or the constructor will throw ClassCastException.
     */
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout contentLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lyt_load, 2);
        viewsWithIds.put(R.id.lyt_offline, 3);
        viewsWithIds.put(R.id.appbar, 4);
        viewsWithIds.put(R.id.collapsing_toolbar, 5);
        viewsWithIds.put(R.id.ad_banner_main, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.hs_view, 8);
        viewsWithIds.put(R.id.chip_group, 9);
        viewsWithIds.put(R.id.chip_tout, 10);
        viewsWithIds.put(R.id.chip_prochaine, 11);
        viewsWithIds.put(R.id.chip_en_cour, 12);
        viewsWithIds.put(R.id.chip_terminer, 13);
        viewsWithIds.put(R.id.sep2, 14);
        viewsWithIds.put(R.id.recycler_view, 15);
        viewsWithIds.put(R.id.lyt_empty, 16);
        viewsWithIds.put(R.id.load_more_progress, 17);
        viewsWithIds.put(R.id.bt_create_event, 18);
    }

    public EventListBindingImpl(DataBindingComponent component, View view) {
        // 19 is the slot count and must cover the highest index used, which is 18. The null
        // argument means no include layouts are mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private EventListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Views are passed in the parent's parameter order, not in slot order. For example, slot 6
        // (the AdBanner) goes first and slot 18 (the extended button) goes third.
        super(component, view, 0, (AdBanner) bindings[6], (AppBarLayout) bindings[4],
                (ExtendedFloatingActionButton) bindings[18], (Chip) bindings[12], (ChipGroup) bindings[9],
                (Chip) bindings[11], (Chip) bindings[13], (Chip) bindings[10], (CollapsingToolbarLayout) bindings[5],
                (HorizontalScrollView) bindings[8], (ProgressBar) bindings[17], (EmptyStateView) bindings[16],
                (View) bindings[2], (View) bindings[3], (RecyclerView) bindings[15], (View) bindings[14],
                (MaterialToolbar) bindings[7]);
        // All bits are set here, then overwritten with 1 by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        // Clears the tag that mapBindings used to locate this view.
        coordinatorLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.contentLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Registers this object on the root so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which resets the flag to 0 and makes hasPendingBindings
        // return false.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
