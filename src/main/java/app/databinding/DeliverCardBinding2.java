/*
 * Binds one Deliver to a card. setVariable stores it and registers it in observer slot 0, and
 * onFieldChange marks it dirty on whole-object changes. executeBindings then sends its media URL
 * to setImageUrl on the photo and its name to the title. The sep view is only located, never
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Deliver;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;

public class DeliverCardBinding2 extends DeliverItemBinding2 {
  
  /**
   * Only sep is found by id. The card, photo and title, at indexes 0 to 2, are found by their
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.sep, 3);
  }
  
  public long mDirtyFlags = -1L;
  
  public DeliverCardBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Four slots: 0 card, 1 photo, 2 title, 3 sep.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private DeliverCardBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 1, (MaterialCardView)paramArrayOfObject[0], (ImageView)paramArrayOfObject[1], (View)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
    this.card.setTag(null);
    this.photoView.setTag(null);
    this.titleView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot 0 holds the deliver. Only property id 0, a change of the whole object, sets bit 0x1;
    // any other property id returns false and leaves the views as they are.
    if (paramInt1 != 0)
      return false; 
    Deliver deliver = (Deliver)paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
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
      // Bit 0x2 stands for a full rebind. It passes the 0x3 mask, so both views are set on the
      // first pass.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Deliver deliver = this.mDeliver;
    String url = null;
    // Both bits lead to the same two adapters, so there is no partial update: l = 1 and l = 2 each
    // rebind both image and title.
    long dirty = l & 0x3L;
    String name;
    if (dirty != 0L) {
      Media media;
      if (deliver != null) {
        name = deliver.name;
        media = deliver.media;
      } else {
        // With no deliver, or a deliver without media, a null URL and a null name are still sent
        // to the views.
        name = null;
        media = null;
      } 
      if (media != null)
        url = media.getUrl(); 
    } else {
      name = null;
    } 
    if (dirty != 0L) {
      BindingAdapters.setImageUrl(this.photoView, url);
      TextViewBindingAdapter.setText(this.titleView, name);
    } 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Id 122 carries the deliver. updateRegistration swaps the observed object in slot 0 before
    // the field is stored and marked dirty; other ids return false.
    if (122 == paramInt) {
      Deliver deliver = (Deliver)paramObject;
      updateRegistration(0, deliver);
      this.mDeliver = deliver;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(122);
      requestRebind();
    } else {
      return false;
    } 
    return true;
  }
}
