/*
 * Binds a list of Region objects to a BindableRecyclerView. setRegions stores the list and sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings passes the list to
 * BindingAdapters.setDataSource when either bit is set. The back button and title are only
 * located, never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;

public class RegionListBinding2 extends RegionListBinding {
  
  /**
   * bt_back and tv_title take indexes 2 and 3. The root (0) and the region list (1) are found by
   * their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.bt_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }
  
  public final LinearLayout mboundView0;
  
  public long mDirtyFlags = -1L;
  
  public RegionListBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Four slots: root, list, back button and title.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private RegionListBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // No observable slots, so onFieldChange always returns false.
    super(paramDataBindingComponent, paramView, 0, (ImageButton)paramArrayOfObject[2], (BindableRecyclerView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3]);
    this.mboundView0 = (LinearLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.regionList.setTag(null);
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
      // The value 2 passes the 0x3 mask, so the first pass sends the list even if setRegions was
      // never called, passing null in that case.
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
      // Taken and cleared under the lock, so a setRegions call during the pass schedules another
      // one.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    List<Region> list = this.mRegions;
    if ((l & 0x3L) != 0L)
      BindingAdapters.setDataSource(this.regionList, list); 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Id 36 is the regions variable. A value that is not a List throws ClassCastException.
    if (36 == paramInt) {
      setRegions((List<Region>)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setRegions(List<Region> paramList) {
    this.mRegions = paramList;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Listeners of property 36 hear of the change before the rebind is scheduled.
    notifyPropertyChanged(36);
    requestRebind();
  }
}
