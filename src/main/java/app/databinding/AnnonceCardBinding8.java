/*
 * Binds one Annonce to a card view. setVariable stores the annonce, registers it for change
 * callbacks and marks it dirty, and onFieldChange turns later changes on it into dirty bits.
 * executeBindings reads and clears those bits under the lock, then pushes only the affected values
 * into the views. The photo, three text views and one visibility come from the annonce's thumb,
 * price, name, promo price and sold flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;

public class AnnonceCardBinding8 extends AnnonceCardBinding7 {
  
  // Bit 0x1: annonce, bit 0x2: sold state, bit 0x4: full rebind.
  public long mDirtyFlags = -1L;
  
  public AnnonceCardBinding8(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings collects five views of this layout into an array. Index 0 is the card and
    // indexes 1 to 4 are the views handed to the superclass below.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, null));
  }
  
  private AnnonceCardBinding8(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 reserves one observable slot, which setVariable fills through updateRegistration(0,
    // ...). The array entries are passed positionally, in the order the superclass constructor
    // declares.
    super(paramDataBindingComponent, paramView, 1, (ShapeableImageView)paramArrayOfObject[1], (MaterialCardView)paramArrayOfObject[0], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4]);
    this.photo.setTag(null);
    this.card.setTag(null);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.locationView.setTag(null);
    // Tagging the root with this binding lets data binding find the binding again from the view.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot 0 holds the annonce and is the only observed object, so any other slot is ignored.
    if (paramInt1 != 0)
      return false; 
    Annonce annonce = (Annonce)paramObject;
    // Property id 0 stands for a change of the whole object and sets bit 0x1. Of the other ids,
    // only 162 is handled (bit 0x2); the rest return false, so no rebind is requested.
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
    } else {
      if (paramInt2 != 162)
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
      // Assigning 4 drops any other pending bits. Yet 4 alone passes every mask in executeBindings
      // (4 & 7 and 4 & 5 are non-zero), so every view is refreshed.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being set marks a fresh pass instead of being lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Annonce annonce = this.mAnnonce;
    String url = null;
    long dirty = 0x7L & l;
    Integer prixPromo;
    int price;
    String name;
    boolean isSold;
    if (dirty != 0L) {
      // Fields other than isSold are read only when bit 0x1 or 0x4 is set. For l = 2, a sold-state
      // change alone, this branch is skipped and only the visibility below is updated.
      if ((l & 0x5L) != 0L) {
        Media thumb;
        if (annonce != null) {
          thumb = annonce.thumb;
          prixPromo = annonce.prixPromo;
          price = annonce.price;
          name = annonce.name;
        } else {
          // A null annonce still sends null texts, a null image URL and a price of 0 to the views.
          thumb = null;
          prixPromo = null;
          name = null;
          price = 0;
        } 
        if (thumb != null)
          url = thumb.getUrl(); 
      } else {
        prixPromo = null;
        name = null;
        price = 0;
      } 
      isSold = annonce != null ? annonce.isSold : false;
    } else {
      prixPromo = null;
      name = null;
      isSold = false;
      price = 0;
    } 
    // Example: after setVariable, l = 1. Then 1 & 5 = 1, so the image and three texts are rebound,
    // and 1 & 7 = 1, so the visibility is set too.
    if ((l & 0x5L) != 0L) {
      BindingAdapters.loadImage(this.photo, url, false);
      // As wired here, titleView receives the numeric price, priceView the name and locationView
      // the promo price.
      BindingAdapters.setPriceFcfa(this.titleView, price);
      TextViewBindingAdapter.setText(this.priceView, name);
      BindingAdapters.setStrikePrice(this.locationView, prixPromo);
    } 
    // locationView also takes its visibility from isSold, on any pass with a dirty bit set.
    if (dirty != 0L)
      BindingAdapters.setVisible(this.locationView, isSold); 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Variable id 122 carries the annonce and other ids return false. updateRegistration moves the
    // slot-0 listener onto the new object, so later changes to it reach onFieldChange.
    if (122 == paramInt) {
      Annonce annonce = (Annonce)paramObject;
      updateRegistration(0, annonce);
      this.mAnnonce = annonce;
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
