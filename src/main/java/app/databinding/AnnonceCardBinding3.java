/*
 * Binds one Annonce to a card layout. Binding a new Annonce, or a property change reported by it,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads only the fields
 * behind the set bits and pushes them into the inherited views. Bit 0x1 stands for a replaced
 * Annonce or property id 0, bits 0x2, 0x4 and 0x8 for property ids 162, 99 and 68, and 0x10 for a
 * full refresh. The change callbacks and the binding pass share the flags, so every read and write
 * of them happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

import java.util.Date;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AnnonceCardBinding3 extends AnnonceBinding2 {

    /**
     * Views that have an id but no binding expression, mapped to slots 12 to 15 of the bindings
     * array so mapBindings can place them; the bound views fill slots 0 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_view_count, 12);
        sViewsWithIds.put(R.id.iv_icon_date, 13);
        sViewsWithIds.put(R.id.vh, 14);
        sViewsWithIds.put(R.id.bt_edit, 15);
    }
    // views
    public final MaterialCardView cardView;
    public final ImageView imageView;

    /**
     * 16 slots cover indices 0 to 15, the highest being the one used in sViewsWithIds.
     */
    public AnnonceCardBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 16, null, sViewsWithIds));
    }

    /**
     * The local-field count is 1 because only the Annonce, in slot 0, is observed; the root is
     * tagged with this binding so it can be found again from the view.
     */
    private AnnonceCardBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[15],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[9],
                (ImageView) bindings[1],
                (ImageView) bindings[13],
                (ImageView) bindings[12],
                (LinearLayout) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[14]);
        this.buttonOne.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.imageOne.setTag(null);
        this.container.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x10 alone is enough, because every mask
            // tested in executeBindings (0x11, 0x13, 0x15, 0x19) contains it, so the next pass
            // refreshes every view.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            Annonce onBindAnnonce = (Annonce) variable;
            // Registers the new Annonce as local field 0 so its property-change notices reach
            // onFieldChange in place of the previous object's.
            updateRegistration(0, onBindAnnonce);
            this.mAnnonce = onBindAnnonce;
            synchronized(this) {
                // Bit 0x1 is in every mask, so a new Annonce, or null, refreshes every view.
                mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnBindAnnonce((Annonce) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed Annonce property as dirty.
    private boolean onChangeOnBindAnnonce(Annonce object, int fieldId) {
        // Property id 0 is handled as a whole-object change; ids 162, 99 and 68 each set one
        // narrower bit, and an unknown id returns false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x13, so this id refreshes just the isSold and
                    // isOnline visibility of buttonOne, buttonFour, imageView and textTwo.
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null Annonce these defaults (null, 0, false) are what reach the views.
        java.lang.String androidCoreTypeUtilsAbsolutePathOnBindAnnonceGetUrl = null;
        Media onBindAnnonceThumb = null;
        Date onBindAnnoncePublishedAt = null;
        int onBindAnnoncePrice = 0;
        boolean onBindAnnonceIsSold = false;
        boolean onBindAnnonceIsOnline = false;
        boolean onBindAnnonceIsOffline = false;
        java.lang.String onBindAnnonceGetDisplayPrice = null;
        Annonce onBindAnnonce = this.mAnnonce;
        java.lang.String onBindAnnonceGetViewCountText = null;
        java.lang.String onBindAnnonceName = null;
        boolean onBindAnnonceIsLivrable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnBindAnnonceIsOnlineOnBindAnnonceIsSold = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnBindAnnonceIsOnlineOnBindAnnonceIsSold2 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                    if (onBindAnnonce != null) {
                        // read onBind.annonce.publishedAt
                        onBindAnnoncePublishedAt = onBindAnnonce.publishedAt;
                        // read onBind.annonce.viewCountText
                        onBindAnnonceGetViewCountText = onBindAnnonce.getViewCountText();
                        // read onBind.annonce.thumb
                        onBindAnnonceThumb = onBindAnnonce.thumb;
                        // read onBind.annonce.price
                        onBindAnnoncePrice = onBindAnnonce.price;
                        // read onBind.annonce.name
                        onBindAnnonceName = onBindAnnonce.name;
                    }


                    if (onBindAnnonceThumb != null) {
                        // read onBind.annonce.thumb.getUrl()
                        androidCoreTypeUtilsAbsolutePathOnBindAnnonceGetUrl = onBindAnnonceThumb.getUrl();
                    }
            }
            // Example: isSold true and isOnline true shows buttonOne and hides buttonFour; isSold
            // false and isOnline true does the reverse; with isOnline false both receive false.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (onBindAnnonce != null) {
                        // read onBind.annonce.isSold
                        onBindAnnonceIsSold = onBindAnnonce.isSold;
                        // read onBind.annonce.isOnline
                        onBindAnnonceIsOnline = onBindAnnonce.isOnline;
                    }


                    // read onBind.annonce.isSold & onBind.annonce.isOnline
                    androidxDatabindingViewDataBindingSafeUnboxOnBindAnnonceIsOnlineOnBindAnnonceIsSold = (onBindAnnonceIsSold) & (onBindAnnonceIsOnline);
                    // read !onBind.annonce.isSold & onBind.annonce.isOnline
                    androidxDatabindingViewDataBindingSafeUnboxOnBindAnnonceIsOnlineOnBindAnnonceIsSold2 = (!onBindAnnonceIsSold) & (onBindAnnonceIsOnline);
                    // isOffline is derived only when bit 0x1 or 0x10 is set, the same passes in
                    // which buttonThree uses it; with a null Annonce isOnline stays false, so
                    // isOffline is true.
                    if ((dirtyFlags & 0x11L) != 0) {
                        // read !onBind.annonce.isOnline
                        onBindAnnonceIsOffline = !onBindAnnonceIsOnline;
                    }
            }

                if ((dirtyFlags & 0x15L) != 0) {
                    if (onBindAnnonce != null) {
                        // read onBind.annonce.isLivrable
                        onBindAnnonceIsLivrable = onBindAnnonce.isLivrable;
                    }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (onBindAnnonce != null) {
                        // read onBind.annonce.getDisplayPrice
                        onBindAnnonceGetDisplayPrice = onBindAnnonce.getDisplayPrice();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.setVisible(this.buttonOne, androidxDatabindingViewDataBindingSafeUnboxOnBindAnnonceIsOnlineOnBindAnnonceIsSold);
            BindingAdapters.setVisible(this.buttonFour, androidxDatabindingViewDataBindingSafeUnboxOnBindAnnonceIsOnlineOnBindAnnonceIsSold2);
            BindingAdapters.setVisible(this.imageView, onBindAnnonceIsSold);
            // The visibility of textTwo follows isSold, while its text is set from price by
            // setPriceFcfa in the 0x11 block below.
            BindingAdapters.setVisible(this.textTwo, onBindAnnonceIsSold);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                BindingAdapters.setVisible(this.buttonThree, onBindAnnonceIsOffline);
                BindingAdapters.loadImage(this.imageOne, androidCoreTypeUtilsAbsolutePathOnBindAnnonceGetUrl, false);
                BindingAdapters.setDate(this.textOne, onBindAnnoncePublishedAt);
                BindingAdapters.setPriceFcfa(this.textTwo, onBindAnnoncePrice);
                TextViewBindingAdapter.setText(this.textFour, onBindAnnonceName);
                TextViewBindingAdapter.setText(this.textFive, onBindAnnonceGetViewCountText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.setVisible(this.container, onBindAnnonceIsLivrable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.textThree, onBindAnnonceGetDisplayPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
