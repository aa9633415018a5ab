/*
 * Binds a brand screen to three variables, a Brand, a list of annonces and an Integer position,
 * and passes the last two into the included listing layout. Each setter stores its value, ORs a
 * bit into mDirtyFlags (1 brand, 4 position, 8 annonces; field changes add 1 or 2) and requests a
 * rebind, while invalidateAll sets bit 16. executeBindings later takes and clears the bits and
 * updates only the views whose mask matches. The brand's avatar, name, subscriber count and
 * annonce count are written here, and the included listing binding is driven through setAnnonces,
 * setCount and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.widget.EmptyStateView;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class BrandActivityBinding extends MainDrawerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;


    /**
     * Views found by resource id rather than by binding tag, each with its slot in the 15-entry
     * bindings array; the unlisted slots (0–5 and the include at 7) are filled by mapBindings from
     * the layout's tags and includes.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView nameText;
    public final TextView subscribersText;
    public final TextView annonceCountText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Index 1 hosts the include; the listing binding lands in slot 7 of the 15-slot bindings
        // array, which the super call reads as a AnnonceListBinding3.
        sIncludes.setIncludes(1, new String[]{"layout_annonce_listing"}, new int[]{7}, new int[]{R.layout.layout_annonce_listing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_offline, 6);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.lyt_stat, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.lyt_empty, 12);
        sViewsWithIds.put(R.id.navigation_view, 13);
        sViewsWithIds.put(R.id.filter_framelayout, 14);
    }

    public BrandActivityBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated hierarchy once and returns the views and the included
        // binding indexed by slot, which the private constructor then casts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private BrandActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 matches the two field ids, 0 and 1, handled in onFieldChange.
        super(component, view, 2,
                (AppBarLayout) bindings[8], (CollapsingToolbarLayout) bindings[9], (DrawerLayout) bindings[0],
                (FragmentContainerView) bindings[14], (ImageView) bindings[2],
                (EmptyStateView) bindings[12], (AnnonceListBinding3) bindings[7],
                (View) bindings[6], (LinearLayout) bindings[10], (NavigationView) bindings[13],
                (MaterialToolbar) bindings[11]);
        // Clears the marker tags that mapBindings matched these views by; the same is done for
        // each tagged view kept below.
        this.drawerLayout.setTag(null);
        this.avatarView.setTag(null);
        // Makes the listing a child of this binding, so its rebind requests are routed here and
        // run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.annonceListBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.subscribersText = (TextView) bindings[4];
        this.subscribersText.setTag(null);
        this.annonceCountText = (TextView) bindings[5];
        this.annonceCountText.setTag(null);
        // Lets this binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, because invalidateAll dereferences annonceListBinding
        // and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included listing has its own,
        // so callers waiting on the whole screen also wait for the child.
        synchronized (this) {
            // Check if there are pending updates
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // otherwise the included listing layout may still have pending updates
        if (this.annonceListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies outside the four variable bits but inside every mask in executeBindings
            // (0x11, 0x18, 0x14), so the next pass rewrites every view and every value sent to the
            // listing.
            mDirtyFlags = 16L;
        }
        // The listing is invalidated as well, so its own views are rebound in the same pass, not
        // only the values pushed into it.
        this.annonceListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        switch (fieldId) {
            // Field 0 is the Brand registered in setBrand; a change with variation 0 sets the same
            // bit as replacing the brand, and any other variation returns false.
            case 0:
                Brand brand = (Brand) object;
                if (variationId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                AnnonceListBinding3 listing = (AnnonceListBinding3) object;
                if (variationId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (18 == variableId) {
            setBrand((Brand) variable);
        } else if (30 == variableId) {
            setPosition((Integer) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setAnnonces((List<Annonce>) variable);
        }
        return true;
    }

    @Override
    public void setAnnonces(List<Annonce> Annonces) {
        this.annonces = Annonces;
        synchronized (this) {
            // Bit 8 only matches mask 0x18, so the annonces are sent to the listing again while
            // the brand views are left alone.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setBrand(Brand brand) {
        // Registers the new brand in field slot 0 before storing it, so its later change
        // notifications reach onFieldChange case 0 and the previous brand's registration is
        // replaced.
        updateRegistration(0, brand);
        this.brand = brand;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setPosition(Integer displayCount) {
        this.position = displayCount;
        synchronized (this) {
            // Example: setPosition(3) alone leaves bit 4; 4 & 0x11 is 0 so the brand views are
            // skipped, and 4 & 0x14 is 4 so setCount(3) runs on the listing.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Brand brand = this.brand;
        Integer position = this.position;
        String brandNameText = null;
        String brandsubscribersText = null;
        String url = null;
        String brandannonceCountText = null;
        List<Annonce> annonces = this.annonces;
        long brandannonceCount = 0;
        long brandsubscribers = 0;
        Media brandMedia = null;
        String brandname = null;
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null brand every text and the url stay null and are still passed to the
            // views, so nothing from a previous brand is left showing.
            if (brand != null) {
                brandannonceCount = brand.annonceCount;
                brandMedia = brand.media;
                brandname = brand.name;
                brandsubscribers = brand.userCount;
                // e.g. "1 234 annonces"
                brandannonceCountText = new StringBuilder().append(NumberFormat.getInstance(Locale.FRENCH).format(brandannonceCount)).append(" annonces").toString();
                brandsubscribersText = new StringBuilder().append(NumberFormat.getInstance(Locale.FRENCH).format(brandsubscribers)).append(" abonnés").toString();
                brandNameText = brandname;
            }
            // brandMedia is set only inside the non-null brand branch, so this check also covers a
            // missing brand.
            if (brandMedia != null) {
                url = brandMedia.getUrl();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.avatarView, url, false);
            TextViewBindingAdapter.setText(this.nameText, brandNameText);
            TextViewBindingAdapter.setText(this.subscribersText, brandsubscribersText);
            TextViewBindingAdapter.setText(this.annonceCountText, brandannonceCountText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.annonceListBinding.setAnnonces(annonces);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.annonceListBinding.setCount(position);
        }
        // Runs the listing's pending bindings within this pass, after setAnnonces and setCount
        // above have marked it dirty.
        executeBindingsOn(this.annonceListBinding);
    }


}
