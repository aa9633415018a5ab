/*
 * Locates a login screen's views and hands them to the superclass fields. No variables are bound,
 * so executeBindings only clears the dirty flag. The root NestedScrollView is kept as mboundView0,
 * with its binding tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;

public class LoginBinding extends CardButtonsBinding {
  
  /**
   * Maps six view ids to array indexes 1 to 6 of mapBindings; index 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.btnNext, 1);
    sViewsWithIds.put(R.id.bt_login, 2);
    sViewsWithIds.put(R.id.cv_google, 3);
    sViewsWithIds.put(R.id.bt_facebook, 4);
    sViewsWithIds.put(R.id.bt_ignore, 5);
    sViewsWithIds.put(R.id.tv_conditions, 6);
  }
  
  public final NestedScrollView mboundView0;
  
  public long mDirtyFlags = -1L;
  
  public LoginBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
  }
  
  private LoginBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Zero observable slots. The array entries are passed positionally, in the order the
    // superclass constructor declares.
    super(paramDataBindingComponent, paramView, 0, (MaterialCardView)paramArrayOfObject[4], (MaterialButton)paramArrayOfObject[5], (MaterialButton)paramArrayOfObject[2], (MaterialButton)paramArrayOfObject[1], (MaterialCardView)paramArrayOfObject[3], (TextView)paramArrayOfObject[6]);
    this.mboundView0 = (NestedScrollView)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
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
      // Bit 0x1 only records that a pass is pending. hasPendingBindings reports true until
      // executeBindings clears it.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing bound, a pass just resets the flags.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for every variable id and stores nothing.
    return true;
  }
}
