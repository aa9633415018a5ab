/*
 * Binds a list of Category objects to a BindableRecyclerView. setCategories stores the list and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings hands the list to
 * BindingAdapters.setDataSource whenever either bit is set. The offline layout, scroll view and
 * shimmer view are only located and passed to the superclass; no expression touches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.ShimmerView;
import com.lanridex.gartetia.widget.StickyNestedScrollView;

import java.util.List;

import app.binding.BindingAdapters;

public class CategoryListBinding extends CategoryShimmerBinding {
  
  /**
   * Maps layout view ids to their indexes in the mapBindings array. Index 0, the root, and index
   * 1, the category list, are found through their binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.lyt_offline, 2);
    sViewsWithIds.put(R.id.neested_scrollview, 3);
    sViewsWithIds.put(R.id.shimmer_view, 4);
  }
  
  public final CoordinatorLayout mboundView0;
  
  public long mDirtyFlags = -1L;
  
  public CategoryListBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Five slots: root, list and the three ids mapped above.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }
  
  private CategoryListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 0 means no observable objects are registered, so onFieldChange never receives a change.
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[2], (StickyNestedScrollView)paramArrayOfObject[3], (BindableRecyclerView)paramArrayOfObject[1], (ShimmerView)paramArrayOfObject[4]);
    this.mboundView0 = (CoordinatorLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.categoryList.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 2 alone satisfies the 0x3 mask. A fresh binding therefore pushes the list even
      // before setCategories is called, passing null in that case.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Taken and cleared under the lock, so a setCategories call during the pass schedules
      // another one.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    List<Category> list = this.mCategories;
    // Either a new list (bit 0x1) or a full rebind (bit 0x2) resends the list reference, and a
    // null list is passed on as it is.
    if ((l & 0x3L) != 0L)
      BindingAdapters.setDataSource(this.categoryList, list); 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Id 25 is the categories variable. A value that is not a List throws ClassCastException here.
    if (25 == paramInt) {
      setCategories((List<Category>)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setCategories(List<Category> paramList) {
    this.mCategories = paramList;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Listeners of property 25 are notified before the rebind is scheduled.
    notifyPropertyChanged(25);
    requestRebind();
  }
}
