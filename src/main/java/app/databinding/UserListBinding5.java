/*
 * Binds a list of User objects to a BindableRecyclerView. setUsers stores the list and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings passes the list to
 * BindingAdapters.setDataSource when either bit is set. The offline, loading and empty layouts and
 * the load-more progress bar are only located and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

import app.binding.BindingAdapters;

public class UserListBinding5 extends UserListBinding {
  
  /**
   * Those four views take indexes 2 to 5. The root (0) and the recycler view (1) are found by
   * their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.lyt_offline, 2);
    sViewsWithIds.put(R.id.lyt_load, 3);
    sViewsWithIds.put(R.id.lyt_empty, 4);
    sViewsWithIds.put(R.id.load_more_progress, 5);
  }
  
  public final RelativeLayout mboundView0;
  
  public long mDirtyFlags = -1L;
  
  public UserListBinding5(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Six slots, indexes 0 to 5.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, sViewsWithIds));
  }
  
  private UserListBinding5(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // No observable slots, so onFieldChange always returns false and only setUsers or
    // invalidateAll trigger a pass.
    super(paramDataBindingComponent, paramView, 0, (ProgressBar)paramArrayOfObject[5], (EmptyStateView)paramArrayOfObject[4], (ProgressBar)paramArrayOfObject[3], (View)paramArrayOfObject[2], (BindableRecyclerView)paramArrayOfObject[1]);
    this.mboundView0 = (RelativeLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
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
      // The value 2 passes the 0x3 mask, so the first pass sends the list even before setUsers,
      // passing null in that case.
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
      // Taken and cleared under the lock, so a setUsers call during the pass schedules another
      // one.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    List<User> list = this.mUsers;
    // Either bit resends the current reference, null included.
    if ((l & 0x3L) != 0L)
      BindingAdapters.setDataSource(this.recyclerView, list); 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Id 184 is the users variable. A value that is not a List throws ClassCastException.
    if (184 == paramInt) {
      setUsers((List<User>)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setUsers(List<User> paramList) {
    this.mUsers = paramList;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Listeners of property 184 hear of the change before the rebind is scheduled.
    notifyPropertyChanged(184);
    requestRebind();
  }
}
