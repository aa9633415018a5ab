/*
 * Binds an annonce detail screen together with its included seller card. Each setter stores its
 * value, sets its dirty bit under the object lock, announces the property and requests a rebind;
 * executeBindings later takes the bits and updates only the views whose mask they hit. The seller
 * card is its own binding: invalidateAll and hasPendingBindings pass through to it, and each pass
 * ends by running its pending work. Only the annonce is observed, and only as a whole object, so a
 * change of one of its fields alone triggers no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.IconButton;
import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.List;

import app.binding.BindingAdapters;

/**
 * Binding of activity_annonce_detail. The annonce fills the title, price and description; the
 * similar annonces fill similarList; isOwned shows the owner's actions (edit, boost, modify, take
 * offline, promote) in place of the visitor's (chat, contact, offer). isFavorite is kept for the
 * layout but binds no view here.
 * Dirty bits: 0x1 annonce, 0x2 annonces, 0x4 isFavorite, 0x8 isOwned, 0x10 full rebind.
 */
public class AnnonceDetailBinding4 extends AnnonceDetailBinding2 {

    /**
     * Describes which layout is included where; the 139 given to the constructor below is the size
     * of the bindings array, so every slot index here and in sViewsWithIds must stay below 139.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 and 38 hold tagged views and 137 holds the included binding, so those indices
     * do not appear in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lives in the view at slot 38, and its binding, built from layout_user_card,
        // goes to slot 137, which the constructor casts to UserDetailBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(139);
        // The seller card include sits in contentLayout.
        sIncludes.setIncludes(38, new String[] {"layout_user_card"}, new int[] {137}, new int[] {R.layout.layout_user_card});
        sViewsWithIds = new SparseIntArray();
        // Each slot must hold the view class the super constructor casts it to: slot 9 an
        // AppBarLayout, slots 10 to 14 Barriers, and so on.
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.barrier_top, 10);
        sViewsWithIds.put(R.id.barrier_bottom, 11);
        sViewsWithIds.put(R.id.barrier_start, 12);
        sViewsWithIds.put(R.id.barrier_end, 13);
        sViewsWithIds.put(R.id.barrier_middle, 14);
        sViewsWithIds.put(R.id.bottom_app_bar, 15);
        sViewsWithIds.put(R.id.bottom_navigation, 16);
        sViewsWithIds.put(R.id.share_button, 17);
        sViewsWithIds.put(R.id.reserve_button, 18);
        sViewsWithIds.put(R.id.favorite_button, 19);
        sViewsWithIds.put(R.id.phone_button, 20);
        sViewsWithIds.put(R.id.map_button, 21);
        sViewsWithIds.put(R.id.email_button, 22);
        sViewsWithIds.put(R.id.whatsapp_button, 23);
        sViewsWithIds.put(R.id.callback_button, 24);
        sViewsWithIds.put(R.id.report_button, 25);
        sViewsWithIds.put(R.id.delete_button, 26);
        sViewsWithIds.put(R.id.renew_button, 27);
        sViewsWithIds.put(R.id.back_button, 28);
        sViewsWithIds.put(R.id.menu_button, 29);
        sViewsWithIds.put(R.id.publish_button, 30);
        sViewsWithIds.put(R.id.cancel_button, 31);
        sViewsWithIds.put(R.id.like_button, 32);
        sViewsWithIds.put(R.id.container, 33);
        sViewsWithIds.put(R.id.image_card, 34);
        sViewsWithIds.put(R.id.details_card, 35);
        sViewsWithIds.put(R.id.images_list, 36);
        sViewsWithIds.put(R.id.collapsing_toolbar, 37);
        // Slot 38 is skipped here because it holds the tagged view that hosts the seller card
        // include.
        sViewsWithIds.put(R.id.cover_image, 39);
        sViewsWithIds.put(R.id.seller_card, 40);
        sViewsWithIds.put(R.id.extra_card_one, 41);
        sViewsWithIds.put(R.id.location_card, 42);
        sViewsWithIds.put(R.id.extra_card_two, 43);
        sViewsWithIds.put(R.id.extra_card_three, 44);
        sViewsWithIds.put(R.id.extra_card_four, 45);
        sViewsWithIds.put(R.id.extra_card_five, 46);
        sViewsWithIds.put(R.id.extra_card_six, 47);
        sViewsWithIds.put(R.id.tags_layout, 48);
        sViewsWithIds.put(R.id.media_container, 49);
        sViewsWithIds.put(R.id.guideline_start, 50);
        sViewsWithIds.put(R.id.guideline_end, 51);
        // photo_1 to photo_26, with page_indicator placed between photo_1 and photo_2, fill slots
        // 52 to 78; the constructor casts slot 53 to InkPageIndicator and the other slots to
        // ImageView.
        sViewsWithIds.put(R.id.photo_1, 52);
        sViewsWithIds.put(R.id.page_indicator, 53);
        sViewsWithIds.put(R.id.photo_2, 54);
        sViewsWithIds.put(R.id.photo_3, 55);
        sViewsWithIds.put(R.id.photo_4, 56);
        sViewsWithIds.put(R.id.photo_5, 57);
        sViewsWithIds.put(R.id.photo_6, 58);
        sViewsWithIds.put(R.id.photo_7, 59);
        sViewsWithIds.put(R.id.photo_8, 60);
        sViewsWithIds.put(R.id.photo_9, 61);
        sViewsWithIds.put(R.id.photo_10, 62);
        sViewsWithIds.put(R.id.photo_11, 63);
        sViewsWithIds.put(R.id.photo_12, 64);
        sViewsWithIds.put(R.id.photo_13, 65);
        sViewsWithIds.put(R.id.photo_14, 66);
        sViewsWithIds.put(R.id.photo_15, 67);
        sViewsWithIds.put(R.id.photo_16, 68);
        sViewsWithIds.put(R.id.photo_17, 69);
        sViewsWithIds.put(R.id.photo_18, 70);
        sViewsWithIds.put(R.id.photo_19, 71);
        sViewsWithIds.put(R.id.photo_20, 72);
        sViewsWithIds.put(R.id.photo_21, 73);
        sViewsWithIds.put(R.id.photo_22, 74);
        sViewsWithIds.put(R.id.photo_23, 75);
        sViewsWithIds.put(R.id.photo_24, 76);
        sViewsWithIds.put(R.id.photo_25, 77);
        sViewsWithIds.put(R.id.photo_26, 78);
        sViewsWithIds.put(R.id.extra_layout, 79);
        sViewsWithIds.put(R.id.actions_layout, 80);
        sViewsWithIds.put(R.id.divider, 81);
        sViewsWithIds.put(R.id.header_layout, 82);
        sViewsWithIds.put(R.id.footer_layout, 83);
        sViewsWithIds.put(R.id.empty_text, 84);
        sViewsWithIds.put(R.id.loading_bar, 85);
        sViewsWithIds.put(R.id.upload_bar, 86);
        sViewsWithIds.put(R.id.categories_list, 87);
        sViewsWithIds.put(R.id.brands_list, 88);
        sViewsWithIds.put(R.id.districts_list, 89);
        sViewsWithIds.put(R.id.tags_list, 90);
        sViewsWithIds.put(R.id.scroll_view, 91);
        sViewsWithIds.put(R.id.overlay_view, 92);
        sViewsWithIds.put(R.id.shadow_view, 93);
        sViewsWithIds.put(R.id.top_spacer, 94);
        sViewsWithIds.put(R.id.bottom_spacer, 95);
        sViewsWithIds.put(R.id.toolbar, 96);
        sViewsWithIds.put(R.id.title_label, 97);
        sViewsWithIds.put(R.id.spare_text_1, 98);
        sViewsWithIds.put(R.id.subtitle_label, 99);
        sViewsWithIds.put(R.id.condition_text, 100);
        sViewsWithIds.put(R.id.size_text, 101);
        sViewsWithIds.put(R.id.color_text, 102);
        sViewsWithIds.put(R.id.material_text, 103);
        sViewsWithIds.put(R.id.brand_text, 104);
        sViewsWithIds.put(R.id.model_text, 105);
        sViewsWithIds.put(R.id.year_text, 106);
        sViewsWithIds.put(R.id.mileage_text, 107);
        sViewsWithIds.put(R.id.spare_text_2, 108);
        sViewsWithIds.put(R.id.spare_text_3, 109);
        sViewsWithIds.put(R.id.spare_text_4, 110);
        sViewsWithIds.put(R.id.energy_text, 111);
        sViewsWithIds.put(R.id.gearbox_text, 112);
        sViewsWithIds.put(R.id.spare_text_5, 113);
        sViewsWithIds.put(R.id.spare_text_6, 114);
        sViewsWithIds.put(R.id.doors_text, 115);
        sViewsWithIds.put(R.id.spare_text_7, 116);
        sViewsWithIds.put(R.id.seats_text, 117);
        sViewsWithIds.put(R.id.color_label, 118);
        sViewsWithIds.put(R.id.price_label, 119);
        sViewsWithIds.put(R.id.price_note_text, 120);
        sViewsWithIds.put(R.id.spare_text_8, 121);
        sViewsWithIds.put(R.id.seller_name_text, 122);
        sViewsWithIds.put(R.id.seller_phone_text, 123);
        sViewsWithIds.put(R.id.seller_email_text, 124);
        sViewsWithIds.put(R.id.address_text, 125);
        sViewsWithIds.put(R.id.postal_code_text, 126);
        sViewsWithIds.put(R.id.spare_text_9, 127);
        sViewsWithIds.put(R.id.city_text, 128);
        sViewsWithIds.put(R.id.date_text, 129);
        sViewsWithIds.put(R.id.views_text, 130);
        sViewsWithIds.put(R.id.id_text, 131);
        sViewsWithIds.put(R.id.spare_text_10, 132);
        sViewsWithIds.put(R.id.ref_text, 133);
        sViewsWithIds.put(R.id.spare_text_11, 134);
        sViewsWithIds.put(R.id.status_text, 135);
        sViewsWithIds.put(R.id.delivery_text, 136);
        // 138 follows the include's slot 137 and is the last index below the array size of 139.
        sViewsWithIds.put(R.id.pager, 138);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public AnnonceDetailBinding4(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the 139 slots with the tagged
        // views, the views listed in sViewsWithIds and the included binding that sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 139, sIncludes, sViewsWithIds));
    }

    private AnnonceDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-object slot that setAnnonce uses. Each cast must
        // match the view class the layout has at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[9]
                , (Barrier) bindings[10]
                , (Barrier) bindings[11]
                , (Barrier) bindings[12]
                , (Barrier) bindings[13]
                , (Barrier) bindings[14]
                , (BottomAppBar) bindings[15]
                , (BottomNavigationView) bindings[16]
                , (MaterialButton) bindings[1]
                , (IconButton) bindings[17]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[18]
                , (IconButton) bindings[19]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[4]
                , (MaterialButton) bindings[20]
                , (IconButton) bindings[21]
                , (MaterialButton) bindings[22]
                , (MaterialButton) bindings[23]
                , (MaterialButton) bindings[24]
                , (IconButton) bindings[25]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[26]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[27]
                , (IconButton) bindings[28]
                , (IconButton) bindings[29]
                , (MaterialButton) bindings[30]
                , (MaterialButton) bindings[31]
                , (ShineButton) bindings[32]
                , (ConstraintLayout) bindings[33]
                , (MaterialCardView) bindings[34]
                , (MaterialCardView) bindings[35]
                , (BindableRecyclerView) bindings[36]
                , (CollapsingToolbarLayout) bindings[37]
                , (ConstraintLayout) bindings[38]
                , (ImageView) bindings[39]
                , (MaterialCardView) bindings[40]
                , (MaterialCardView) bindings[41]
                , (MaterialCardView) bindings[42]
                , (MaterialCardView) bindings[43]
                , (MaterialCardView) bindings[44]
                , (MaterialCardView) bindings[45]
                , (MaterialCardView) bindings[46]
                , (MaterialCardView) bindings[47]
                , (FlexboxLayout) bindings[48]
                , (FrameLayout) bindings[49]
                , (Guideline) bindings[50]
                , (Guideline) bindings[51]
                , (ImageView) bindings[52]
                , (InkPageIndicator) bindings[53]
                , (ImageView) bindings[54]
                , (ImageView) bindings[55]
                , (ImageView) bindings[56]
                , (ImageView) bindings[57]
                , (ImageView) bindings[58]
                , (ImageView) bindings[59]
                , (ImageView) bindings[60]
                , (ImageView) bindings[61]
                , (ImageView) bindings[62]
                , (ImageView) bindings[63]
                , (ImageView) bindings[64]
                , (ImageView) bindings[65]
                , (ImageView) bindings[66]
                , (ImageView) bindings[67]
                , (ImageView) bindings[68]
                , (ImageView) bindings[69]
                , (ImageView) bindings[70]
                , (ImageView) bindings[71]
                , (ImageView) bindings[72]
                , (ImageView) bindings[73]
                , (ImageView) bindings[74]
                , (ImageView) bindings[75]
                , (ImageView) bindings[76]
                , (ImageView) bindings[77]
                , (ImageView) bindings[78]
                , (ConstraintLayout) bindings[79]
                , (LinearLayout) bindings[80]
                , (View) bindings[81]
                , (ConstraintLayout) bindings[82]
                , (ConstraintLayout) bindings[83]
                , (BindableRecyclerView) bindings[7]
                , (TextView) bindings[84]
                , (ProgressBar) bindings[85]
                , (ProgressBar) bindings[86]
                , (BindableRecyclerView) bindings[87]
                , (BindableRecyclerView) bindings[88]
                , (BindableRecyclerView) bindings[89]
                , (BindableRecyclerView) bindings[90]
                , (NestedScrollView) bindings[91]
                , (View) bindings[92]
                , (View) bindings[93]
                , (View) bindings[94]
                , (View) bindings[95]
                , (Toolbar) bindings[96]
                , (TextView) bindings[97]
                , (TextView) bindings[98]
                , (TextView) bindings[99]
                , (TextView) bindings[100]
                , (TextView) bindings[101]
                , (TextView) bindings[102]
                , (TextView) bindings[103]
                , (TextView) bindings[104]
                , (TextView) bindings[105]
                , (TextView) bindings[106]
                , (TextView) bindings[107]
                , (TextView) bindings[108]
                , (TextView) bindings[109]
                , (TextView) bindings[110]
                , (TextView) bindings[111]
                , (TextView) bindings[112]
                , (TextView) bindings[113]
                , (TextView) bindings[114]
                , (TextView) bindings[115]
                , (TextView) bindings[116]
                , (TextView) bindings[117]
                , (TextView) bindings[118]
                , (TextView) bindings[119]
                , (TextView) bindings[120]
                , (TextView) bindings[8]
                , (TextView) bindings[121]
                , (TextView) bindings[122]
                , (TextView) bindings[123]
                , (TextView) bindings[124]
                , (TextView) bindings[125]
                , (TextView) bindings[126]
                , (TextView) bindings[127]
                , (TextView) bindings[128]
                , (TextView) bindings[129]
                , (TextView) bindings[130]
                , (TextView) bindings[131]
                , (TextView) bindings[132]
                , (TextView) bindings[133]
                , (TextView) bindings[134]
                , (TextView) bindings[135]
                , (TextView) bindings[136]
                , (UserDetailBinding) bindings[137]
                , (ViewPager) bindings[138]
                );
        // Clears the binding tags of the tagged views once mapBindings has picked them up.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.similarList.setTag(null);
        this.editButton.setTag(null);
        this.boostButton.setTag(null);
        this.chatButton.setTag(null);
        this.contactButton.setTag(null);
        ((View) bindings[38]).setTag(null);
        // Makes this binding the parent of the seller card binding, so a rebind request from the
        // card goes through this binding.
        setContainedBinding(this.userDetail);
        // Tags root with this binding, so the binding can be found again from its root view.
        setRootTag(root);
        // Schedules the first full pass, with bit 0x10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three masks in executeBindings (0x11, 0x12, 0x18), so a full
            // pass writes every bound view even when all variables are null.
            mDirtyFlags = 0x10L;
        }
        // The seller card is invalidated as well; without this its views would keep their old
        // values after a full rebind of the screen.
        userDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here, because executeBindings runs
        // it.
        return userDetail.hasPendingBindings();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable ids are 9 annonce, 11 annonces, 55 isFavorite and 159 isOwned; a value of
        // the wrong type makes the cast throw.
        if (9 == variableId) {
            setAnnonce((Annonce) variable);
        } else if (11 == variableId) {
            setAnnonces((List<Annonce>) variable);
        } else if (55 == variableId) {
            setIsFavorite((Boolean) variable);
        } else if (159 == variableId) {
            setIsOwned((Boolean) variable);
        } else {
            // An unknown id changes nothing and is reported with false.
            return false;
        }
        return true;
    }

    @Override
    public void setAnnonce(@Nullable Annonce annonce) {
        // Slot 0 is the only observed slot. The annonce's changes reach onFieldChange with
        // localFieldId 0, and an annonce that held the slot before stops being observed.
        updateRegistration(0, annonce);
        this.mAnnonce = annonce;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setAnnonces(@Nullable List<Annonce> annonces) {
        // The list is not observed, so adding to it or removing from it marks nothing dirty; only
        // a call of this setter does.
        this.mAnnonces = annonces;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setIsFavorite(@Nullable Boolean isFavorite) {
        // A call that sets only 0x4 still schedules a pass, but that pass hits none of the masks
        // 0x11, 0x12 and 0x18, so it only runs the seller card's pending bindings.
        this.mIsFavorite = isFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setIsOwned(@Nullable Boolean isOwned) {
        // Null is allowed; executeBindings unboxes it to false.
        this.mIsOwned = isOwned;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the whole annonce, dirties anything. Changes of single fields return
        // false, so the title, price and description keep their values until the annonce changes
        // as a whole or is set again.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and reset together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Annonce annonce = mAnnonce;
        // Each mask pairs one variable's bit with 0x10. After setIsOwned alone the flags are 0x8,
        // which hits only 0x18, so the texts and the list stay untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null annonce clears all three texts.
            TextViewBindingAdapter.setText(this.titleText, annonce != null ? annonce.name : null);
            TextViewBindingAdapter.setText(this.priceText, annonce != null ? annonce.getDisplayPrice() : null);
            TextViewBindingAdapter.setText(this.descriptionText, annonce != null ? annonce.description : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // mAnnonces may be null and is handed on as it is.
            BindingAdapters.setDataSource(this.similarList, mAnnonces);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null isOwned into false, so while ownership is unknown the visitor
            // buttons (chat, contact, callback) get true and the owner views get false.
            boolean owned = safeUnbox(mIsOwned);
            // The edit, boost, email, phone and map buttons and the price note get owned; chat,
            // contact and callback get its negation. Moving a view between the two groups means
            // changing which of the two values it gets here.
            BindingAdapters.setVisible(this.editButton, owned);
            BindingAdapters.setVisible(this.boostButton, owned);
            BindingAdapters.setVisible(this.emailButton, owned);
            BindingAdapters.setVisible(this.phoneButton, owned);
            BindingAdapters.setVisible(this.mapButton, owned);
            BindingAdapters.setVisible(this.priceNoteText, owned);
            BindingAdapters.setVisible(this.chatButton, !owned);
            BindingAdapters.setVisible(this.contactButton, !owned);
            BindingAdapters.setVisible(this.callbackButton, !owned);
        }
        // Runs the seller card's pending bindings last, on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(userDetail);
    }
}
