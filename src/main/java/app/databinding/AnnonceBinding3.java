/*
 * Binds one listing model to a card layout and passes the same model to an included image-count
 * binding. Each source of change sets its own bit in dirtyFlags. setVariable and onChangeAnnonce
 * mark bits as the model or its observed properties change, and invalidateAll marks the
 * full-rebind bit; each then asks for a rebind. executeBindings snapshots and clears the bits,
 * recomputes only the values whose masks meet the snapshot, writes them into the views and then
 * runs the included binding. That child binding counts toward hasPendingBindings and is reset by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;

import java.util.Date;

public class AnnonceBinding3 extends AnnonceItemBinding2 {
    /**
     * There are thirteen binding slots in all. The view in slot 1 contains the included
     * image-count layout, and its binding is stored in slot 10.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    
    static {
        (includes = new IncludedLayouts(13)).setIncludes(1, new String[] { "layout_annonce_image_count" }, new int[] { 10 }, new int[] { R.layout.layout_annonce_image_count });
        // These views have no binding expression of their own. They are found by id and stored at
        // slots 11 and 12 so the superclass constructor can receive them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line_location, 11);
        viewIds.put(R.id.line_time, 12);
    }
    
    // Bit set of pending changes; 32 (0x20) requests a full rebind
    public long dirtyFlags;
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    /**
     * Child binding for the included layout. It gets the model whenever the 0x21 mask matches and
     * is executed at the end of every executeBindings pass.
     */
    public final AnnonceBinding imageCountBinding;
    public final LinearLayout deliveryLayout;
    
    /**
     * Walks the inflated view tree once to fill the 13-slot array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public AnnonceBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, AnnonceBinding3.includes, AnnonceBinding3.viewIds));
    }
    
    private AnnonceBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 1 reserves a single observable slot, which updateRegistration(0, ...) in setVariable
        // uses for the model.
        super(bindingComponent, root, 1, (TextView)array[3], (TextView)array[9], (LinearLayout)array[11], (LinearLayout)array[4], (LinearLayout)array[12], (TextView)array[8], (ImageView)array[2], (TextView)array[7], (TextView)array[5]);
        // -1 sets every bit until invalidateAll at the end of the constructor narrows it to the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.categoryText.setTag((Object)null);
        this.detailsLayout.setTag((Object)null);
        this.cardView = (CardView)array[0];
        this.cardView.setTag((Object)null);
        this.contentLayout = (RelativeLayout)array[1];
        this.contentLayout.setTag((Object)null);
        this.imageCountBinding = (AnnonceBinding)array[10];
        this.setContainedBinding(this.imageCountBinding);
        this.deliveryLayout = (LinearLayout)array[6];
        this.deliveryLayout.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.photoImage.setTag((Object)null);
        this.locationText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.imageCountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any finer bits. That loses nothing, because 0x20 is part of every
            // mask in executeBindings and so re-evaluates all views anyway.
            this.dirtyFlags = 32L;
        }
        this.imageCountBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field id 0 is the slot that setVariable registers the model in, so it is the only
        // observable handled here.
        if (n == 0) {
            return this.onChangeAnnonce((Annonce)o, n2);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = false;
        // Only variable id 122 is accepted. Any other id leaves all state untouched and returns
        // false.
        if (122 == n) {
            final Annonce annonce = (Annonce)o;
            // Re-registering slot 0 moves the change listener from the previous model to the new
            // one, so later property changes arrive in onFieldChange.
            this.updateRegistration(0, annonce);
            this.mAnnonce = annonce;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
            b = true;
        }
        return b;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means that a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Annonce annonce = this.mAnnonce;
        boolean isPro;
        Date publishedAt;
        String deliveryDetails;
        boolean isLivrable;
        String price;
        boolean availablePrice;
        String name;
        String thumbnail;
        // 0x3F is the union of every mask used below. When none of those bits is set, all values
        // fall back to false or null.
        if ((0x3FL & dirtyFlags) != 0x0L) {
            // Mask 0x21 (model replaced or full rebind) covers the values read straight from the
            // model's fields, plus the thumbnail URL.
            if ((dirtyFlags & 0x21L) != 0x0L) {
                Media thumb;
                if (annonce != null) {
                    isPro = annonce.isPro;
                    publishedAt = annonce.publishedAt;
                    thumb = annonce.thumb;
                    name = annonce.name;
                }
                else {
                    isPro = false;
                    publishedAt = null;
                    name = null;
                    thumb = null;
                }
                if (thumb != null) {
                    thumbnail = thumb.getUrl();
                }
                else {
                    thumbnail = null;
                }
            }
            else {
                isPro = false;
                publishedAt = null;
                name = null;
                thumbnail = null;
            }
            // Each remaining value pairs its own property bit with 0x21. For example, a change
            // reported for property id 99 sets 0x8, which matches only 0x29. So only isLivrable is
            // re-read and only deliveryLayout's visibility is rebound.
            if ((dirtyFlags & 0x29L) != 0x0L && annonce != null) {
                isLivrable = annonce.isLivrable;
            }
            else {
                isLivrable = false;
            }
            deliveryDetails = (dirtyFlags & 0x31L) != 0x0L && annonce != null ? annonce.getLocationLabel() : null;
            if ((dirtyFlags & 0x23L) != 0x0L && annonce != null) {
                availablePrice = annonce.hasPrice();
            }
            else {
                availablePrice = false;
            }
            if ((dirtyFlags & 0x25L) != 0x0L && annonce != null) {
                price = annonce.getDisplayPrice();
            }
            else {
                price = null;
            }
        }
        else {
            isPro = false;
            publishedAt = null;
            thumbnail = null;
            name = null;
            isLivrable = false;
            availablePrice = false;
            price = null;
            deliveryDetails = null;
        }
        // Only views whose mask meets the snapshot are written. A property-only change such as 0x4
        // leaves the title, date and image as they are.
        if ((dirtyFlags & 0x21L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, name);
            BindingAdapters.setVisible(this.categoryText, isPro);
            this.imageCountBinding.setAnnonce(annonce);
            BindingAdapters.setDate(this.dateText, publishedAt);
            BindingAdapters.loadImage(this.photoImage, thumbnail, false);
        }
        if ((dirtyFlags & 0x23L) != 0x0L) {
            BindingAdapters.setVisible(this.detailsLayout, availablePrice);
        }
        if ((0x29L & dirtyFlags) != 0x0L) {
            BindingAdapters.setVisible(this.deliveryLayout, isLivrable);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.locationText, deliveryDetails);
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        // Runs on every pass, so the included binding applies the model set above along with any
        // changes of its own that are pending.
        executeBindingsOn(this.imageCountBinding);
    }
    
    /**
     * Maps property ids to dirty bits. Id 0 (the whole object changed) sets 0x1, and ids 139, 67,
     * 99 and 7 set 0x2, 0x4, 0x8 and 0x10 respectively. Any other id returns false and marks
     * nothing.
     */
    private boolean onChangeAnnonce(final Annonce annonce, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (n == 139) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (n == 67) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (n == 99) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (n == 7) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
