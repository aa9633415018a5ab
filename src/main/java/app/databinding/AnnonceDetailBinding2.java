/*
 * Declares the binding contract for a detail screen built around an Annonce. It holds final
 * references to a toolbar, buttons, cards, image views, lists, progress bars and text views, plus
 * five @Bindable data slots. A concrete subclass creates the views and passes them positionally to
 * the constructor. The constructor hands the binding component, root and field count to
 * ViewDataBinding, then copies each view into its field. Data arrives later through the four
 * abstract setters, whose implementations decide how the values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Delivery;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.IconButton;
import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.List;

/**
 * Abstract, so only a subclass that implements the four setters can be created.
 */
public abstract class AnnonceDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    /**
     * One of twelve MaterialButton fields in this class; the rest are spread through the list
     * below.
     */
    @NonNull
    public final MaterialButton contactButton;
    /**
     * IconButton is the app's own widget type, not a platform class. Six fields share it: share,
     * favorite, map, report, back and menu.
     */
    @NonNull
    public final IconButton shareButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final MaterialButton reserveButton;
    @NonNull
    public final IconButton favoriteButton;
    @NonNull
    public final MaterialButton chatButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton phoneButton;
    @NonNull
    public final IconButton mapButton;
    @NonNull
    public final MaterialButton emailButton;
    @NonNull
    public final MaterialButton whatsappButton;
    @NonNull
    public final MaterialButton callbackButton;
    @NonNull
    public final IconButton reportButton;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton boostButton;
    @NonNull
    public final MaterialButton renewButton;
    @NonNull
    public final IconButton backButton;
    @NonNull
    public final IconButton menuButton;
    @NonNull
    public final MaterialButton publishButton;
    /**
     * ShineButton comes from a separate library, so its API is not the one MaterialButton or
     * IconButton offer.
     */
    @NonNull
    public final ShineButton likeButton;
    /**
     * First of four MaterialCardView fields: image, details, seller and location cards.
     */
    @NonNull
    public final MaterialCardView imageCard;
    @NonNull
    public final MaterialCardView detailsCard;
    /**
     * BindableRecyclerView is the app's own RecyclerView type. Six lists use it: images, similar,
     * categories, brands, districts and tags.
     */
    @NonNull
    public final BindableRecyclerView imagesList;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final MaterialCardView sellerCard;
    @NonNull
    public final MaterialCardView locationCard;
    /**
     * FlexboxLayout wraps its children onto new rows when one row is full, unlike the LinearLayout
     * used for actionsLayout.
     */
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final FrameLayout mediaContainer;
    /**
     * photo1 through photo26 are 26 separate ImageView fields, not an array. Code that walks them
     * must name each one. A 27th needs a new field, a constructor parameter and an assignment, all
     * added together.
     */
    @NonNull
    public final ImageView photo1;
    @NonNull
    public final ImageView photo2;
    @NonNull
    public final ImageView photo3;
    @NonNull
    public final ImageView photo4;
    @NonNull
    public final ImageView photo5;
    @NonNull
    public final ImageView photo6;
    @NonNull
    public final ImageView photo7;
    @NonNull
    public final ImageView photo8;
    @NonNull
    public final ImageView photo9;
    @NonNull
    public final ImageView photo10;
    @NonNull
    public final ImageView photo11;
    @NonNull
    public final ImageView photo12;
    @NonNull
    public final ImageView photo13;
    @NonNull
    public final ImageView photo14;
    @NonNull
    public final ImageView photo15;
    @NonNull
    public final ImageView photo16;
    @NonNull
    public final ImageView photo17;
    @NonNull
    public final ImageView photo18;
    @NonNull
    public final ImageView photo19;
    @NonNull
    public final ImageView photo20;
    @NonNull
    public final ImageView photo21;
    @NonNull
    public final ImageView photo22;
    @NonNull
    public final ImageView photo23;
    @NonNull
    public final ImageView photo24;
    @NonNull
    public final ImageView photo25;
    @NonNull
    public final ImageView photo26;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final BindableRecyclerView similarList;
    /**
     * Paired with the two ProgressBar fields below, loadingBar and uploadBar; which one is visible
     * is left to code using the binding.
     */
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar uploadBar;
    @NonNull
    public final BindableRecyclerView categoriesList;
    @NonNull
    public final BindableRecyclerView brandsList;
    @NonNull
    public final BindableRecyclerView districtsList;
    @NonNull
    public final BindableRecyclerView tagsList;
    /**
     * A NestedScrollView can take part in nested scrolling with an enclosing coordinated layout,
     * which a plain ScrollView cannot.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * overlayView, shadowView, topSpacer and bottomSpacer are plain View fields. Nothing in their
     * type says what they draw.
     */
    @NonNull
    public final View overlayView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final View topSpacer;
    @NonNull
    public final View bottomSpacer;
    /**
     * The androidx appcompat Toolbar, not android.widget.Toolbar; code casting or styling it must
     * use the androidx type.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Plain TextView fields follow, holding labels and values. All are typed alike, so the
     * compiler cannot catch one being passed in another's constructor slot.
     */
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView conditionText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView colorText;
    @NonNull
    public final TextView materialText;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView mileageText;
    @NonNull
    public final TextView energyText;
    @NonNull
    public final TextView gearboxText;
    @NonNull
    public final TextView doorsText;
    @NonNull
    public final TextView seatsText;
    @NonNull
    public final TextView colorLabel;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView priceNoteText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView sellerNameText;
    @NonNull
    public final TextView sellerPhoneText;
    @NonNull
    public final TextView sellerEmailText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView postalCodeText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView refText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView deliveryText;
    /**
     * A nested binding object, so views inside it are reached through userDetail rather than
     * through fields of this class.
     */
    @NonNull
    public final UserDetailBinding userDetail;
    @Bindable
    public List<Annonce> mAnnonces;
    /**
     * A list of Delivery items, kept separately from the Annonce list above.
     */
    @Bindable
    public List<Delivery> mDeliveries;
    /**
     * Boxed Boolean, so null is a third state apart from false. Unboxing a null directly would
     * throw NullPointerException.
     */
    @Bindable
    public Boolean mIsFavorite;
    /**
     * The single Annonce this screen shows, distinct from the mAnnonces list.
     */
    @Bindable
    public Annonce mAnnonce;
    /**
     * Boxed like mIsFavorite, with the same null rule.
     */
    @Bindable
    public Boolean mIsOwned;

    /**
     * Arguments are positional and many share a type, for example the long run of TextView and
     * ImageView parameters. A reordering at the call site would still compile but wire the wrong
     * view into a field, so the caller's order must match this list exactly.
     */
    public AnnonceDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.constraintlayout.widget.Barrier barrierTop, androidx.constraintlayout.widget.Barrier barrierBottom, androidx.constraintlayout.widget.Barrier barrierStart, androidx.constraintlayout.widget.Barrier barrierEnd, androidx.constraintlayout.widget.Barrier barrierMiddle, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation, MaterialButton contactButton, IconButton shareButton, TextView priceText, MaterialButton reserveButton, IconButton favoriteButton, MaterialButton chatButton, TextView titleText, MaterialButton phoneButton, IconButton mapButton, MaterialButton emailButton, MaterialButton whatsappButton, MaterialButton callbackButton, IconButton reportButton, MaterialButton editButton, MaterialButton deleteButton, MaterialButton boostButton, MaterialButton renewButton, IconButton backButton, IconButton menuButton, MaterialButton publishButton, MaterialButton cancelButton, ShineButton likeButton, androidx.constraintlayout.widget.ConstraintLayout container, MaterialCardView imageCard, MaterialCardView detailsCard, BindableRecyclerView imagesList, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout contentLayout, ImageView coverImage, MaterialCardView sellerCard, MaterialCardView extraCardOne, MaterialCardView locationCard, MaterialCardView extraCardTwo, MaterialCardView extraCardThree, MaterialCardView extraCardFour, MaterialCardView extraCardFive, MaterialCardView extraCardSix, FlexboxLayout tagsLayout, FrameLayout mediaContainer, Guideline guidelineStart, Guideline guidelineEnd, ImageView photo1, InkPageIndicator pageIndicator, ImageView photo2, ImageView photo3, ImageView photo4, ImageView photo5, ImageView photo6, ImageView photo7, ImageView photo8, ImageView photo9, ImageView photo10, ImageView photo11, ImageView photo12, ImageView photo13, ImageView photo14, ImageView photo15, ImageView photo16, ImageView photo17, ImageView photo18, ImageView photo19, ImageView photo20, ImageView photo21, ImageView photo22, ImageView photo23, ImageView photo24, ImageView photo25, ImageView photo26, ConstraintLayout extraLayout, LinearLayout actionsLayout, View divider, ConstraintLayout headerLayout, ConstraintLayout footerLayout, BindableRecyclerView similarList, TextView emptyText, ProgressBar loadingBar, ProgressBar uploadBar, BindableRecyclerView categoriesList, BindableRecyclerView brandsList, BindableRecyclerView districtsList, BindableRecyclerView tagsList, NestedScrollView scrollView, View overlayView, View shadowView, View topSpacer, View bottomSpacer, Toolbar toolbar, TextView titleLabel, TextView spareText1, TextView subtitleLabel, TextView conditionText, TextView sizeText, TextView colorText, TextView materialText, TextView brandText, TextView modelText, TextView yearText, TextView mileageText, TextView spareText2, TextView spareText3, TextView spareText4, TextView energyText, TextView gearboxText, TextView spareText5, TextView spareText6, TextView doorsText, TextView spareText7, TextView seatsText, TextView colorLabel, TextView priceLabel, TextView priceNoteText, TextView descriptionText, TextView spareText8, TextView sellerNameText, TextView sellerPhoneText, TextView sellerEmailText, TextView addressText, TextView postalCodeText, TextView spareText9, TextView cityText, TextView dateText, TextView viewsText, TextView idText, TextView spareText10, TextView refText, TextView spareText11, TextView statusText, TextView deliveryText, UserDetailBinding userDetail, ViewPager pager) {
        // Java requires the super call first. ViewDataBinding receives the binding component, the
        // root view and the local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // No view is read during construction, so the order of these assignments does not matter;
        // only the parameter-to-field pairing does.
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.contactButton = contactButton;
        this.shareButton = shareButton;
        this.priceText = priceText;
        this.reserveButton = reserveButton;
        this.favoriteButton = favoriteButton;
        this.chatButton = chatButton;
        this.titleText = titleText;
        this.phoneButton = phoneButton;
        this.mapButton = mapButton;
        this.emailButton = emailButton;
        this.whatsappButton = whatsappButton;
        this.callbackButton = callbackButton;
        this.reportButton = reportButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.boostButton = boostButton;
        this.renewButton = renewButton;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.publishButton = publishButton;
        this.likeButton = likeButton;
        this.imageCard = imageCard;
        this.detailsCard = detailsCard;
        this.imagesList = imagesList;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.sellerCard = sellerCard;
        this.locationCard = locationCard;
        this.tagsLayout = tagsLayout;
        this.mediaContainer = mediaContainer;
        // Each photo field takes the argument of the same number. Some other parameters sit
        // between photo1 and photo2, so the pairing is by name, not by position.
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.photo5 = photo5;
        this.photo6 = photo6;
        this.photo7 = photo7;
        this.photo8 = photo8;
        this.photo9 = photo9;
        this.photo10 = photo10;
        this.photo11 = photo11;
        this.photo12 = photo12;
        this.photo13 = photo13;
        this.photo14 = photo14;
        this.photo15 = photo15;
        this.photo16 = photo16;
        this.photo17 = photo17;
        this.photo18 = photo18;
        this.photo19 = photo19;
        this.photo20 = photo20;
        this.photo21 = photo21;
        this.photo22 = photo22;
        this.photo23 = photo23;
        this.photo24 = photo24;
        this.photo25 = photo25;
        this.photo26 = photo26;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.similarList = similarList;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.uploadBar = uploadBar;
        this.categoriesList = categoriesList;
        this.brandsList = brandsList;
        this.districtsList = districtsList;
        this.tagsList = tagsList;
        this.scrollView = scrollView;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.conditionText = conditionText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.materialText = materialText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.yearText = yearText;
        this.mileageText = mileageText;
        this.energyText = energyText;
        this.gearboxText = gearboxText;
        this.doorsText = doorsText;
        this.seatsText = seatsText;
        this.colorLabel = colorLabel;
        this.priceLabel = priceLabel;
        this.priceNoteText = priceNoteText;
        this.descriptionText = descriptionText;
        this.sellerNameText = sellerNameText;
        this.sellerPhoneText = sellerPhoneText;
        this.sellerEmailText = sellerEmailText;
        this.addressText = addressText;
        this.postalCodeText = postalCodeText;
        this.cityText = cityText;
        this.dateText = dateText;
        this.viewsText = viewsText;
        this.idText = idText;
        this.refText = refText;
        this.statusText = statusText;
        this.deliveryText = deliveryText;
        // Last assignment; after this every final field holds the view it was given.
        this.userDetail = userDetail;
    }

    /**
     * Abstract, and null is allowed, so an implementation must handle an absent list.
     */
    public abstract void setAnnonces(@Nullable List<Annonce> annonces);

    /**
     * Null allowed; an implementation decides what a null favorite state shows.
     */
    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    /**
     * Null allowed, as with the list setter above.
     */
    public abstract void setAnnonce(@Nullable Annonce annonce);

    /**
     * Null allowed; treat it apart from false, as with mIsFavorite.
     */
    public abstract void setIsOwned(@Nullable Boolean isOwned);
}
