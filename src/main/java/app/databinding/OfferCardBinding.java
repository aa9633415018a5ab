/*
 * Binds one AnnonceOffre to a selectable card, with the check box bound both ways. setVariable
 * stores the offer and registers it in observer slot 0, and onFieldChange turns whole-object
 * changes and property 157 into dirty bits. executeBindings pushes the photo, date, name, base
 * price and checked state. On a full rebind it also attaches checkedListener, which copies the
 * check box state back into the offer and calls notifyChange so the offer's observers learn of the
 * new selection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceOffre;
import com.lanridex.gartetia.model.Media;

import java.util.Date;

import app.binding.BindingAdapters;

public class OfferCardBinding extends AnnonceOffreItemBinding {
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.cv_product, 6);
    sViewsWithIds.put(R.id.sep, 7);
  }
  
  // Writes the check box state back into the bound offer.
  public InverseBindingListener checkedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean bool = OfferCardBinding.this.checkBox.isChecked();
        AnnonceOffre annonceOffre = OfferCardBinding.this.mAnnonceOffre;
        if (annonceOffre != null) {
          annonceOffre.selected = bool;
          annonceOffre.notifyChange();
        } 
      }
    };
  
  public final MaterialCardView mboundView0;
  
  // Bit 0x1: offer, bit 0x2: selection, bit 0x4: full rebind.
  public long mDirtyFlags = -1L;
  
  public OfferCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Eight slots: 0 root card, 1 check box, 2 photo, 3 to 5 text views, and 6 and 7 from the id
    // map.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, null, sViewsWithIds));
  }
  
  private OfferCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 1, (MaterialCardView)paramArrayOfObject[6], (MaterialCheckBox)paramArrayOfObject[1], (ImageView)paramArrayOfObject[2], (View)paramArrayOfObject[7], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4]);
    this.checkBox.setTag(null);
    this.photoView.setTag(null);
    this.mboundView0 = (MaterialCardView)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.locationView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    AnnonceOffre annonceOffre = (AnnonceOffre)paramObject;
    // Id 0 (whole object) sets bit 0x1 and id 157 sets bit 0x2; any other id returns false.
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
    } else {
      if (paramInt2 != 157)
        return false; 
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
    } 
    return true;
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
      // The value 4 passes both masks, so a full rebind sets every view. It also attaches the
      // check box listener, which only this bit does.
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
    AnnonceOffre annonceOffre = this.mAnnonceOffre;
    long dirty = 0x7L & l;
    Date created;
    String name;
    int basePrice;
    String url;
    boolean selected;
    if (dirty != 0L) {
      // Offer fields other than selected are read only for bits 0x1 or 0x4. With l = 2 they stay
      // null or 0 and are not pushed.
      if ((l & 0x5L) != 0L) {
        Media thumb;
        if (annonceOffre != null) {
          created = annonceOffre.created;
          thumb = annonceOffre.thumb;
          name = annonceOffre.name;
          basePrice = annonceOffre.basePrice;
        } else {
          created = null;
          thumb = null;
          name = null;
          basePrice = 0;
        } 
        // A missing offer or a missing thumb gives a null image URL.
        url = thumb != null ? thumb.getUrl() : null;
      } else {
        created = null;
        url = null;
        name = null;
        basePrice = 0;
      } 
      selected = annonceOffre != null ? annonceOffre.selected : false;
    } else {
      created = null;
      url = null;
      name = null;
      selected = false;
      basePrice = 0;
    } 
    if (dirty != 0L)
      CompoundButtonBindingAdapter.setChecked(this.checkBox, selected); 
    if ((0x4L & l) != 0L)
      CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener); 
    if ((l & 0x5L) != 0L) {
      BindingAdapters.loadImage(this.photoView, url, false);
      // titleView shows the created date, priceView the name and locationView the base price.
      BindingAdapters.setDate(this.titleView, created);
      TextViewBindingAdapter.setText(this.priceView, name);
      BindingAdapters.setPriceFcfa(this.locationView, basePrice);
    } 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Id 122 carries the offer and other ids return false. updateRegistration moves slot 0 to the
    // new offer before it is stored.
    if (122 == paramInt) {
      AnnonceOffre annonceOffre = (AnnonceOffre)paramObject;
      updateRegistration(0, annonceOffre);
      this.mAnnonceOffre = annonceOffre;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(122);
      requestRebind();
      return true;
    } 
    return false;
  }
}
