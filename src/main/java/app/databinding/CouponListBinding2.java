/*
 * Binds a coupon list screen. The constructor maps the layout's views into slots once. Each new
 * coupons list then sets a dirty bit and asks for a rebind, and executeBindings hands the list to
 * the recycler view through BindingAdapters.setDataSource. In mDirtyFlags, bit 0x1 marks a new
 * list and bit 0x2 a full invalidation. The flags are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Coupon;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.List;
import app.binding.BindingAdapters;


public class CouponListBinding2 extends CouponListBinding {
  /**
   * Maps a view id to the slot mapBindings fills for it. Slots 0 and 1 are left out because
   * mapBindings finds those views by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_offline, 2);
    sViewsWithIds.put(R.id.neested_scrollview, 3);
    sViewsWithIds.put(R.id.shimmer_view, 4);
    sViewsWithIds.put(R.id.lyt_empty, 5);
    sViewsWithIds.put(R.id.bt_create_coupon, 6);
  }

  public long mDirtyFlags = -1L;

  public final CoordinatorLayout rootLayout;

  public CouponListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed in here.
  private CouponListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[6],
        (EmptyStateView) bindings[5],
        (View) bindings[2],
        (NestedScrollView) bindings[3],
        (BindableRecyclerView) bindings[1],
        (ShimmerView) bindings[4]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after every field is assigned and replaces the -1 start value with 0x2, so the first
    // pass binds the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    if (33 == variableId) {
      // This is the only id the binding accepts, and any other id returns false. A value that is
      // not a List throws ClassCastException here.
      setCoupons((List<Coupon>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupons(List<Coupon> coupons) {
    this.coupons = coupons;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock means bits set by a setter during this pass wait for the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.util.List<com.lanridex.gartetia.model.Coupon> coupons = this.coupons;
    // Example: after setCoupons alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
    // invalidateAll they are 0x2, also nonzero. The list is passed on even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setDataSource(this.recyclerView, coupons);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
