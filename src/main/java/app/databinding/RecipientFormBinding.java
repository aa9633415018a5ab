/*
 * Binds a DeliveryRecipient and a loading flag to an edit form whose text fields are two-way.
 * setVariable stores either value and marks its bit. executeBindings shows or hides buttons and
 * layouts from the flag and fills the name and phone fields from the recipient. On a full rebind
 * it also attaches empty-value validation and text watchers whose listeners copy typed text back
 * into the recipient. Only the recipient is registered for change callbacks; the loading flag is a
 * plain Boolean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DeliveryRecipient;

import app.binding.BindingAdapters;
import app.validation.binding.EmptyBindingAdapter;

public class RecipientFormBinding extends DeliveryRecipientBinding3 {
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.bt_close, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.img_recipient, 10);
    sViewsWithIds.put(R.id.bt_add, 11);
    sViewsWithIds.put(R.id.tip_name, 12);
    sViewsWithIds.put(R.id.progress, 13);
  }
  
  // Writes the edited name back into the bound recipient.
  public InverseBindingListener nameListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String str = TextViewBindingAdapter.getTextString(RecipientFormBinding.this.nameInput);
        DeliveryRecipient recipient = RecipientFormBinding.this.mRecipient;
        if (recipient != null) {
          recipient.name = str;
        } 
      }
    };
  
  // Writes the edited phone number back into the bound recipient.
  public InverseBindingListener phoneListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String str = TextViewBindingAdapter.getTextString(RecipientFormBinding.this.mboundView4);
        DeliveryRecipient recipient = RecipientFormBinding.this.mRecipient;
        if (recipient != null) {
          recipient.phone = str;
        } 
      }
    };
  
  public final TextInputEditText mboundView4;
  
  // Bit 0x1: recipient, bit 0x2: loading, bit 0x4: full rebind.
  public long mDirtyFlags = -1L;
  
  public RecipientFormBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Fourteen slots, indexes 0 to 13.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, null, sViewsWithIds));
  }
  
  private RecipientFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // One observable slot, for the recipient. The array entries are passed positionally, in the
    // order the superclass constructor declares, and index 4 is kept here as mboundView4.
    super(paramDataBindingComponent, paramView, 1, (ImageButton)paramArrayOfObject[11], (MaterialButton)paramArrayOfObject[6], (ImageButton)paramArrayOfObject[8], (MaterialButton)paramArrayOfObject[7], (MaterialButton)paramArrayOfObject[5], (TextInputEditText)paramArrayOfObject[3], (ImageView)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[2], (NestedScrollView)paramArrayOfObject[0], (ProgressBar)paramArrayOfObject[13], (RecyclerView)paramArrayOfObject[9], (TextInputLayout)paramArrayOfObject[12]);
    this.saveButton.setTag(null);
    this.cancelButton.setTag(null);
    this.deleteButton.setTag(null);
    this.nameInput.setTag(null);
    this.topLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.scrollView.setTag(null);
    this.mboundView4 = (TextInputEditText)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only property id 0 on the recipient, a whole-object change, sets bit 0x1. Other ids return
    // false, and loading changes never come through here.
    if (paramInt1 != 0)
      return false; 
    DeliveryRecipient deliveryRecipient = (DeliveryRecipient)paramObject;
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
      // The value 4 matches both the 0x6 and 0x5 masks, so all three groups of views are bound.
      this.mDirtyFlags = 4L;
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
    Boolean bool = this.mLoading;
    DeliveryRecipient deliveryRecipient = this.mRecipient;
    boolean bool1 = false;
    // Bits 0x2 and 0x4 rebind visibility. safeUnbox turns a null flag into false, and bool1 is
    // always the negation of bool2.
    long j = l & 0x6L;
    boolean bool2;
    if (j != 0L) {
      bool2 = ViewDataBinding.safeUnbox(bool);
      bool1 = ViewDataBinding.safeUnbox(!bool2);
    } else {
      bool2 = false;
    } 
    long k = l & 0x5L;
    String str1;
    String str2;
    // Name and phone are read only for bits 0x1 or 0x4. A null recipient sends null to both
    // fields.
    if (k != 0L && deliveryRecipient != null) {
      str2 = deliveryRecipient.name;
      str1 = deliveryRecipient.phone;
    } else {
      str1 = null;
      str2 = null;
    } 
    if (j != 0L) {
      // saveButton, deleteButton and bottomLayout get the flag, while cancelButton and topLayout
      // get its negation. Example: with mLoading null, bool2 is false, so the first three receive
      // false and the other two true.
      BindingAdapters.setVisible(this.saveButton, bool2);
      BindingAdapters.setVisible(this.cancelButton, bool1);
      BindingAdapters.setVisible(this.deleteButton, bool2);
      BindingAdapters.setVisible(this.topLayout, bool1);
      BindingAdapters.setVisible(this.bottomLayout, bool2);
    } 
    if (k != 0L) {
      TextViewBindingAdapter.setText(this.nameInput, str2);
      TextViewBindingAdapter.setText(this.mboundView4, str1);
    } 
    // Validation and watchers are attached only on a full rebind, once per invalidateAll. A later
    // recipient change only refills the text.
    if ((l & 0x4L) != 0L) {
      TextInputEditText text = this.nameInput;
      EmptyBindingAdapter.bindEmptyValidation(text, true, text.getResources().getString(R.string.empty_error_message), true);
      // The last argument is the inverse-binding hook that the watcher calls when the text
      // changes.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
      TextInputEditText text1 = this.mboundView4;
      EmptyBindingAdapter.bindEmptyValidation(text1, true, text1.getResources().getString(R.string.empty_error_message), true);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.phoneListener);
    } 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Id 64 carries the loading flag. It is stored without registration and sets bit 0x2.
    if (64 == paramInt) {
      this.mLoading = (Boolean)paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      notifyPropertyChanged(64);
      requestRebind();
    } else {
      // Id 150 carries the recipient, and updateRegistration moves slot 0 onto it. Any other id
      // returns false.
      if (150 == paramInt) {
        DeliveryRecipient deliveryRecipient = (DeliveryRecipient)paramObject;
        updateRegistration(0, deliveryRecipient);
        this.mRecipient = deliveryRecipient;
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        } 
        notifyPropertyChanged(150);
        requestRebind();
        return true;
      } 
      return false;
    } 
    return true;
  }
}
