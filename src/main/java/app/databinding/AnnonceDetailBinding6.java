/*
 * Binds a user's profile screen: a CoordinatorLayout with cover and avatar images, text views for
 * the user's name, address, phone, rating text and several counts, two buttons, a progress bar, a
 * bottom bar and an included listing layout. Each setter stores a value, sets one bit in
 * mDirtyFlags and requests a rebind. The observed User and the included binding report their own
 * changes through onFieldChange, which sets finer bits. executeBindings later takes and clears the
 * bits under a lock, computes only the values whose bits are set, writes them to the matching
 * views and then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import app.binding.UiUtils;
import app.binding.BindingAdapters;

import java.util.List;

/**
 * The view fields and variables used here but not declared, such as coverImage, listContainer,
 * mUser and mCount, are inherited from AnnonceDetailBinding5, which receives the casts in the
 * private constructor.
 */
public class AnnonceDetailBinding6 extends AnnonceDetailBinding5  {

    /**
     * Slot 16 of the binding array receives the binding created for the included
     * layout_annonce_listing, which sits inside the view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 15 and 17 to 25 so mapBindings can place those views in the
     * array; the slot numbers must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"layout_annonce_listing"},
            new int[] {16},
            new int[] {com.lanridex.gartetia.R.layout.layout_annonce_listing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_offline, 15);
        sViewsWithIds.put(com.karumi.dexter.R.id.action_bar, 17);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.framelayout, 19);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_adresse, 20);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_follower, 21);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_following, 22);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_partage, 23);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_article_share, 24);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.toolbar, 25);
    }
    // views
    public final CoordinatorLayout coordinator;
    public final ImageView avatar;
    public final RelativeLayout bottomLayout;
    public final TextView phone;
    public final TextView title;
    public final TextView address;

    /**
     * Lets mapBindings walk the inflated tree once and collect 26 entries, then hands that array
     * to the private constructor.
     */
    public AnnonceDetailBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AnnonceDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields: 0 for the User and 1 for the
        // included listing binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[18]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (AnnonceListBinding3) bindings[16]
            , (View) bindings[15]
            , (LinearLayout) bindings[23]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (ProgressBar) bindings[14]
            , (Toolbar) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Tags used by mapBindings are cleared on bound views; the included binding is registered
        // as contained so its changes and pending work reach this one.
        this.coverImage.setTag(null);
        setContainedBinding(this.listContainer);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[11];
        this.bottomLayout.setTag(null);
        this.phone = (TextView) bindings[4];
        this.phone.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        this.address = (TextView) bindings[6];
        this.address.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.locationText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups on this view
        // return this object instead of binding again.
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x800, a bit that every mask in executeBindings includes, so the next
     * pass recomputes every value; the included binding is invalidated too because its state is
     * not tracked by these bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        listContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not use; a
     * value of the wrong type throws ClassCastException at the cast, and the List cast is
     * unchecked.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (182 == variableId) {
            setUser((User) variable);
        }
        else if (30 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setAnnonces((List<Annonce>) variable);
        }
        else if (81 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(java.lang.Boolean Empty) {
        this.mFavorite = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setFavorite(java.lang.Boolean Favorite) {
        this.mEmpty = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Registers the User as observed local field 0 before storing it, so later property changes on
     * that object arrive in onFieldChange; bit 0x1 makes every user-derived view refresh.
     */
    @Override
    public void setUser(User User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only causes the count to be passed on to the included binding; setAnnonces below
     * does the same for the list with bit 0x20.
     */
    @Override
    public void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAnnonces(List<Annonce> Annonces) {
        this.mAnnonces = Annonces;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x8 belongs to the mask 0x80c, which drives both button visibilities.
     */
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Dispatches change callbacks by local field: 0 is the User and 1 the included listing
     * binding; returning true means a rebind is needed, false means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeHeader((AnnonceListBinding3) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each User property id to its own bit so only the dependent view is rewritten: 117 to
     * 0x80 (name), 66 to 0x100 (phone), 104 to 0x200 (rating text), 61 to 0x400 (follower count);
     * id 0, a change of the whole object, sets 0x1, which refreshes all of them.
     */
    private boolean onChangeUser(User object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change reported by the included binding sets bit 0x2; any other field id
     * returns false.
     */
    private boolean onChangeHeader(AnnonceListBinding3 HeaderObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter running during this pass marks
        // fresh work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass uses one consistent set of
        // values.
        java.lang.Boolean Empty = mEmpty;
        java.lang.Boolean Loading = mLoading;
        User User = mUser;
        java.lang.Integer Count = mCount;
        List<Annonce> Annonces = mAnnonces;
        java.lang.Boolean Favorite = mFavorite;
        boolean safeUnboxEmpty;
        // mEmpty is unboxed when bit 0x4 or the full-refresh bit is set; safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x804L) != 0L) {
            safeUnboxEmpty = ViewDataBinding.safeUnbox(Empty);
        } else {
            safeUnboxEmpty = false;
        }
        // The mask 0x80c (bits 0x4, 0x8 and 0x800) covers mEmpty as well as mLoading because the
        // button visibilities depend on both.
        long loadingFlags = dirtyFlags & 0x80cL;
        boolean safeUnboxLoading;
        boolean notLoading;
        if (loadingFlags != 0L) {
            safeUnboxLoading = ViewDataBinding.safeUnbox(Loading);
            if (loadingFlags != 0L) {
                // These bits above 0x800 exist only in the local copy and record which branch was
                // taken: 0x8000 or 0x4000 for loading true or false, then 0x2000 or 0x1000 for
                // not-loading true or false.
                dirtyFlags |= safeUnboxLoading ? 32768L : 16384L;
            }
            notLoading = !safeUnboxLoading;
            if ((dirtyFlags & 0x80cL) != 0L) {
                dirtyFlags |= notLoading ? 8192L : 4096L;
            }
        } else {
            safeUnboxLoading = false;
            notLoading = false;
        }
        java.lang.String formattedPhone = null;
        long userFollowingCount;
        java.lang.String userProfilePic;
        java.lang.String userStatus;
        long userAnnonceCountOnline;
        long userFollowerCount;
        long userShareCount;
        java.lang.String userName;
        java.lang.String userAdresse;
        // The mask 0xf81 joins bit 0x1, the full-refresh bit and the four per-property bits; each
        // inner check then reads only what its own bit needs, and a null User leaves texts null
        // and counts zero.
        if ((dirtyFlags & 0xf81L) != 0L) {
            if ((dirtyFlags & 0x801L) != 0L && User != null) {
                userAnnonceCountOnline = User.annonceCountOnline;
                userFollowingCount = User.followingCount;
                userShareCount = User.shareCount;
                userAdresse = User.adresse;
                userProfilePic = User.profilePic;
            } else {
                userFollowingCount = 0L;
                userShareCount = 0L;
                userAnnonceCountOnline = 0L;
                userProfilePic = null;
                userAdresse = null;
            }
            if ((dirtyFlags & 0x881L) != 0L && User != null) {
                userName = User.name;
            } else {
                userName = null;
            }
            userStatus = (dirtyFlags & 0xa01L) != 0L && User != null ? User.getRatingText() : null;
            if ((dirtyFlags & 0x901L) != 0L && User != null) {
                // The phone field is prefixed with "+242" and passed to UiUtils.formatPhoneNumber;
                // this runs only for a non-null User when bit 0x1, 0x100 or 0x800 is set,
                // otherwise formattedPhone stays null.
                formattedPhone = UiUtils.formatPhoneNumber("+242" + User.phone);
            }
            userFollowerCount = (dirtyFlags & 0xc01L) != 0L && User != null ? User.followerCount : 0L;
        } else {
            userFollowingCount = 0L;
            userProfilePic = null;
            userStatus = null;
            userAnnonceCountOnline = 0L;
            userFollowerCount = 0L;
            userShareCount = 0L;
            userAdresse = null;
            userName = null;
            formattedPhone = null;
        }
        long countFlags = dirtyFlags & 0x810L;
        long annoncesFlags = dirtyFlags & 0x820L;
        long favoriteFlags = dirtyFlags & 0x840L;
        // bottomLayout is shown when mFavorite is false or null; for example mFavorite = true
        // gives notFavorite = false and hides it.
        boolean notFavorite = favoriteFlags != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(Favorite))) : false;
        boolean notEmpty;
        // Either 0x8000 or 0x2000 is set whenever the loading block above ran, so notEmpty is
        // computed exactly when the button mask is set; it is true when mEmpty is false or null.
        if ((dirtyFlags & 0xa000L) != 0L) {
            safeUnboxEmpty = ViewDataBinding.safeUnbox(Empty);
            notEmpty = !safeUnboxEmpty;
        } else {
            notEmpty = false;
        }
        long buttonFlags = dirtyFlags & 0x80cL;
        boolean showSecondaryButton;
        boolean showPrimaryButton;
        // The primary button shows only while loading and the secondary only while not loading,
        // and each also needs notEmpty; for example Loading = true with mEmpty = false shows
        // primary and hides secondary, and Loading = null counts as false.
        if (buttonFlags != 0L) {
            showSecondaryButton = notLoading ? notEmpty : false;
            showPrimaryButton = !safeUnboxLoading ? false : notEmpty;
        } else {
            showSecondaryButton = false;
            showPrimaryButton = false;
        }
        // Bit 0x1 or 0x800 rewrites the views that have no property bit of their own: both images
        // get profilePic, address gets adresse, and titleText, dateText and locationText get
        // annonceCountOnline, followingCount and shareCount.
        if ((dirtyFlags & 0x801L) != 0L) {
                BindingAdapters.setImageUrl(this.coverImage, userProfilePic);
                BindingAdapters.loadImage(this.avatar, userProfilePic, false);
                TextViewBindingAdapter.setText(this.address, userAdresse);
                BindingAdapters.setFormattedLong(this.titleText, userAnnonceCountOnline);
                BindingAdapters.setFormattedLong(this.dateText, userFollowingCount);
                BindingAdapters.setFormattedLong(this.locationText, userShareCount);
        }
        // The list and count are only passed into the included binding here; its views are written
        // when executeBindingsOn runs it at the end of this pass.
        if (annoncesFlags != 0L) {
                this.listContainer.setAnnonces(Annonces);
        }
        if (countFlags != 0L) {
                this.listContainer.setCount(Count);
        }
        if (buttonFlags != 0L) {
                BindingAdapters.setVisible(this.primaryButton, showPrimaryButton);
                BindingAdapters.setVisible(this.secondaryButton, showSecondaryButton);
        }
        if (favoriteFlags != 0L) {
                BindingAdapters.setVisible(this.bottomLayout, notFavorite);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
                TextViewBindingAdapter.setText(this.phone, formattedPhone);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
                TextViewBindingAdapter.setText(this.title, userStatus);
        }
        // progressBar visibility follows the unboxed mEmpty computed earlier under the same mask.
        if ((dirtyFlags & 0x804L) != 0L) {
                BindingAdapters.setVisible(this.progressBar, safeUnboxEmpty);
        }
        // priceText gets followerCount and descriptionText gets the name, each under the mask that
        // includes its own property bit.
        if ((dirtyFlags & 0xc01L) != 0L) {
                BindingAdapters.setFormattedLong(this.priceText, userFollowerCount);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
                TextViewBindingAdapter.setText(this.descriptionText, userName);
        }
        // Runs the included binding's pending work after its variables were set above, so its
        // views reflect the values just passed in.
        executeBindingsOn(listContainer);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x800 once the
     * superclass constructor has returned.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
