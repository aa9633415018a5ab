/*
 * Binds one feed entry to a card. setVariable stores an ItemFeed, and executeBindings reads the
 * feed's Annonce, that annonce's User and its Etat, then writes text, date, price, avatar,
 * bookmark icon and button states into the views. Observed objects report changes through
 * onFieldChange, which turns each property id into a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the instance lock and refreshes only the views whose masks contain a set
 * bit. The feed is registered as local field 1, its annonce as 2 and the annonce's user as 0, and
 * the last two are registered again on each rebind so that replaced objects are followed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.model.User;

import java.util.Date;
import app.binding.BindingAdapters;


public class AnnonceFeedBinding extends ItemFeedBinding {

    /**
     * Maps ids of views that carry no binding expression to slots 12 to 15 of the bindings array,
     * after the tagged views in slots 0 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_suivre, 12);
        sViewsWithIds.put(R.id.image_container, 13);
        sViewsWithIds.put(R.id.sep_buttons, 14);
        sViewsWithIds.put(R.id.bt_share, 15);
    }
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView titleView;

    public AnnonceFeedBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 16 views of the inflated layout into one array and passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AnnonceFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching local ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.messageButton.setTag(null);
        this.callButton.setTag(null);
        this.bookmarkButton.setTag(null);
        this.itemAvatar.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        this.bottomDivider.setTag(null);
        this.nameText.setTag(null);
        this.priceLabelText.setTag(null);
        this.cityLabel.setTag(null);
        this.dateLabelText.setTag(null);
        this.ageText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view get this object back.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit: every view mask tested in executeBindings contains
                // it, so one pass refreshes all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 122 carries the ItemFeed, which is registered as local field 1 so that its own change
        // notices reach onFieldChange. Bit 0x2 marks the change and requestRebind schedules
        // executeBindings. Ids other than 122 and 81 return false.
        if (122 == variableId) {
            ItemFeed itemFeed = (ItemFeed) variable;
            updateRegistration(1, itemFeed);
            this.mItemFeed = itemFeed;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else if (81 == variableId) {
            Boolean showMenu = (Boolean) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the annonce's user, 1 the
        // feed and 2 the annonce. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFeedUser((User) object, fieldId);
            case 1 :
                return onChangeItemFeed((ItemFeed) object, fieldId);
            case 2 :
                return onChangeItemFeedAnnonce((Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFeedUser(User ItemFeedUser, int fieldId) {
        // fieldId 0 means the whole user changed. It sets bit 0x1, and of the view masks only the
        // avatar mask 0x407 contains that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFeed(ItemFeed ItemFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFeedAnnonce(Annonce ItemFeedAnnonce, int fieldId) {
        // Each annonce property id gets its own bit so that one change refreshes only the views
        // that use it: 68 sets 0x10, 162 sets 0x20, 56 sets 0x40, 125 sets 0x80, 35 sets 0x100 and
        // 98 sets 0x200. Id 0 sets 0x4, which every annonce mask contains. For example, a notice
        // for 98 sets 0x200, so only the 0x606 block runs and the bookmark icon is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User itemFeedUser = null;
        ItemFeed itemFeed = mItemFeed;
        String itemFeedUserProfilePic = null;
        Etat itemFeedAnnonceEtat = null;
        Annonce itemFeedAnnonce = null;
        boolean itemFeedAnnonceOffertAvailable = false;
        Spanned itemFeed2AnnonceTitle = null;
        boolean itemFeedAnnonceHasPaymentOption = false;
        boolean itemFeedUserIsMe = false;
        Date itemFeedAnnoncePublishedAt = null;
        boolean itemFeedAnnonceLiked = false;
        Drawable itemFeedAnnonceLikedIcon = null;
        boolean itemFeedAnnonceIsSold = false;
        String itemFeedAnnonceEtatTitle = null;
        String itemFeed2AnnonceDisplayPrice = null;
        boolean itemFeed3AnnonceEtat = false;
        int itemFeedAnnoncePrice = 0;
        boolean itemFeedUserIsOtherThanMAccount = false;
        boolean itemFeedAnnonceOffertAvailableItemFeedUserIsOtherThanMAccount = false;

        // 0x7f7 is the union of all input bits. When it is zero no model value is read, and
        // because the derived bits 0x800 to 0x4000 are set only inside this block, no view is
        // written either.
        if ((dirtyFlags & 0x7f7L) != 0) {

            if ((dirtyFlags & 0x402L) != 0) {
                    if (itemFeed != null) {
                        itemFeed2AnnonceTitle = itemFeed.getAnnonceTitle();
                    }
            }

            // The annonce is read on every pass that gets here, under no narrower mask, because
            // all later blocks and the registration below depend on it.
            if (itemFeed != null) {
                // read itemFeed.annonce
                itemFeedAnnonce = itemFeed.getAnnonce();
            }
            // Registering on each pass moves the listener to the annonce the feed currently holds,
            // so notices from it reach onChangeItemFeedAnnonce.
            updateRegistration(2, itemFeedAnnonce);

            if ((dirtyFlags & 0x446L) != 0) {
                    itemFeedAnnonceEtat = itemFeedAnnonce != null ? itemFeedAnnonce.etat : null;

                // A null etat leaves the title null and passes false for bottomDivider. A present
                // etat supplies the title and passes true.
                if(itemFeedAnnonceEtat != null) {
                    itemFeedAnnonceEtatTitle = itemFeedAnnonceEtat.title;

                    itemFeed3AnnonceEtat = true;
                } else {
                    itemFeed3AnnonceEtat = false;
                }
            }
            if ((dirtyFlags & 0x416L) != 0) {
                    if (itemFeedAnnonce != null) {
                        itemFeed2AnnonceDisplayPrice = itemFeedAnnonce.getDisplayPrice();
                    }
            }
            if ((dirtyFlags & 0x407L) != 0) {
                    if (itemFeedAnnonce != null) {
                        // read itemFeed.annonce.user
                        itemFeedUser = itemFeedAnnonce.user;
                    }
                    // Registers the annonce's user as local field 0. With no annonce the user
                    // stays null, and the avatar is bound with a null URL.
                    updateRegistration(0, itemFeedUser);

                    if (itemFeedUser != null) {
                        itemFeedUserProfilePic = itemFeedUser.profilePic;
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {
                    if (itemFeedAnnonce != null) {
                        itemFeedAnnonceHasPaymentOption = itemFeedAnnonce.hasPaymentOption();
                        itemFeedAnnoncePrice = itemFeedAnnonce.price;
                        itemFeedAnnoncePublishedAt = itemFeedAnnonce.publishedAt;
                    }
            }
            if ((dirtyFlags & 0x586L) != 0) {
                    if (itemFeedAnnonce != null) {
                        itemFeedAnnonceOffertAvailable = itemFeedAnnonce.offertAvailable;
                    }
                    // The derived bits record which branch of the offer condition applies: 0x4000
                    // when an offer is available, which makes the owner check below run, and
                    // 0x2000 otherwise.
                    if (itemFeedAnnonceOffertAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if ((dirtyFlags & 0x606L) != 0) {
                    if (itemFeedAnnonce != null) {
                        itemFeedAnnonceLiked = itemFeedAnnonce.liked;
                    }
                    // The drawable is chosen directly from liked: ic_favorite when true and
                    // ic_favorite_border when false, loaded with the bookmark button's context.
                    if (itemFeedAnnonceLiked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    itemFeedAnnonceLikedIcon = AppCompatResources.getDrawable(this.bookmarkButton.getContext(), itemFeedAnnonceLiked ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
            }
            if ((dirtyFlags & 0x426L) != 0) {
                    if (itemFeedAnnonce != null) {
                        itemFeedAnnonceIsSold = itemFeedAnnonce.isSold;
                    }
            }
            // Runs when the annonce, the feed or property 35 changed. With no annonce or no user,
            // isMe is false, so otherThan is true. For example, a user id of 7 and a session id of
            // 7 give isMe true, and messageButton is disabled.
            if ((dirtyFlags & 0x506L) != 0) {
                    // the announcement belongs to the signed-in account
                    itemFeedUserIsMe = itemFeedAnnonce != null && itemFeedAnnonce.user != null && itemFeedAnnonce.user.id == Application.getSessionId();
                    itemFeedUserIsOtherThanMAccount = !itemFeedUserIsMe;
            }
        }

        // When only offer availability changed (bit 0x80), the 0x506 block is skipped and isMe
        // keeps its default of false, so the owner test is repeated here before the call button's
        // condition uses it.
        if ((dirtyFlags & 0x4000L) != 0) {
                // the offer button also needs the owner check
                if (itemFeedAnnonce != null && itemFeedAnnonce.user != null) {
                    itemFeedUserIsMe = itemFeedAnnonce.user.id == Application.getSessionId();
                }
                itemFeedUserIsOtherThanMAccount = !itemFeedUserIsMe;
        }

        if ((dirtyFlags & 0x586L) != 0) {
                // The call button is visible only when an offer is available and the viewer is not
                // the owner. For example, an available offer whose owner id equals the session id
                // gives false, so callButton gets false.
                itemFeedAnnonceOffertAvailableItemFeedUserIsOtherThanMAccount = itemFeedAnnonceOffertAvailable ? itemFeedUserIsOtherThanMAccount : false;
        }

        // Each view write sits behind the same mask that guarded the reading of its value, so a
        // view is rewritten only when one of its inputs changed.
        if ((dirtyFlags & 0x506L) != 0) {
            this.messageButton.setEnabled(itemFeedUserIsOtherThanMAccount);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            BindingAdapters.setVisible(this.messageButton, itemFeedAnnonceHasPaymentOption);
            // priceLabelText receives the publish date and cityLabel the integer price, both
            // through the shared BindingAdapters helpers. cityLabel's visibility is set separately
            // from isSold under mask 0x426.
            BindingAdapters.setDate(this.priceLabelText, itemFeedAnnoncePublishedAt);
            BindingAdapters.setPriceFcfa(this.cityLabel, itemFeedAnnoncePrice);
        }
        if ((dirtyFlags & 0x586L) != 0) {
            BindingAdapters.setVisible(this.callButton, itemFeedAnnonceOffertAvailableItemFeedUserIsOtherThanMAccount);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            this.bookmarkButton.setIcon(itemFeedAnnonceLikedIcon);
        }
        if ((dirtyFlags & 0x407L) != 0) {
            BindingAdapters.setImageUrl(this.itemAvatar, itemFeedUserProfilePic);
        }
        if ((dirtyFlags & 0x446L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemFeedAnnonceEtatTitle);
            BindingAdapters.setVisible(this.bottomDivider, itemFeed3AnnonceEtat);
        }
        if ((dirtyFlags & 0x416L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemFeed2AnnonceDisplayPrice);
        }
        if ((dirtyFlags & 0x426L) != 0) {
            BindingAdapters.setVisible(this.cityLabel, itemFeedAnnonceIsSold);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // dateLabelText and ageText both take the same Spanned title from the feed. It is
            // refreshed only when the feed changes or on a full rebind.
            this.dateLabelText.setText(itemFeed2AnnonceTitle);
            this.ageText.setText(itemFeed2AnnonceTitle);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x400, and each
     * executeBindings resets it to zero.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
