/*
 * Concrete binding for an annonce edit form that keeps its views in step with seven variables:
 * brand, category, sub-category, annonce and three Boolean flags. Each setter, and each change
 * reported by an observed brand, category, annonce or sub-category, ORs a bit into progressFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the instance lock,
 * recomputes only the values whose bits are set, and writes them to the views. The 0x100 bit, set
 * by invalidateAll, forces a full pass and also installs validation and text watchers, whose
 * inverse listeners copy typed text back into the annonce. After construction, every write to
 * progressFlags happens under the instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.widget.DropdownInputLayout;

import java.util.List;

import app.binding.BindingAdapters;
import app.validation.binding.EmptyBindingAdapter;

public class AnnonceFormBinding6 extends AnnonceFormBinding3 {
    /**
     * Dirty bits: 0x1 brand, 0x2 category, 0x4 annonce, 0x8 sub-category, 0x10 isUrgent, 0x20
     * isSold, 0x40 isNew, 0x80 annonce property 105, and 0x100 full pass. executeBindings adds
     * higher bits to its local copy only.
     */
    public long progressFlags;

    public final NestedScrollView scrollRoot;
    public final TextView subCategoryName;
    public final RelativeLayout brandLayout;
    public final ImageView brandImage;
    public final TextView brandPlaceholder;
    public final TextView brandName;
    public final TextInputEditText nameInput;
    public final RelativeLayout categoryLayout;
    public final TextInputEditText addressInput;
    public final TextInputEditText descriptionInput;
    public final TextView categoryPlaceholder;
    public final TextView categoryName;
    public final RelativeLayout subCategoryLayout;
    public final ImageView subCategoryIcon;
    public final TextView subCategoryPlaceholder;

    /**
     * Created in the constructor and attached as text watchers on a full pass; each writes the
     * edited text straight into the matching field of the current annonce.
     */
    public InverseBindingListener nameListener;
    public InverseBindingListener addressListener;
    public InverseBindingListener descriptionListener;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.root, 26);
        // Each pair tells mapBindings which array index receives the view with that id; these
        // pairs fill indices 26 to 37, and the constructor reads the remaining slots 0 to 25 from
        // the same array.
        AnnonceFormBinding6.sViewsWithIds.put(R.id.textView2, 27);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.flex, 28);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.sep1, 29);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.tip_name, 30);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.sep0, 31);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.iv_icon_location, 32);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.iv_icon_location_indicator, 33);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.sep2, 34);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.tip_etat, 35);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.sep3, 36);
        AnnonceFormBinding6.sViewsWithIds.put(R.id.recycler_view_meta, 37);
    }

    public static final SparseIntArray sViewsWithIds;

    public AnnonceFormBinding6(final DataBindingComponent dataBindingComponent, final View view) {
        // 38 is the size of the bindings array, one more than the highest index used (37).
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 38, null, AnnonceFormBinding6.sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private AnnonceFormBinding6(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration ids 0 to 3 used by
        // the setters. Each array slot is cast to the parent's view type, so a slot holding a
        // different view type fails here with ClassCastException.
        super(dataBindingComponent, view, 4, (MaterialAutoCompleteTextView)bindings[23], (LinearLayout)bindings[11], (LinearLayout)bindings[1], (MaterialButton)bindings[25], (LinearLayout)bindings[6], (ChipGroup)bindings[19], (FlexboxLayout)bindings[28], (ImageView)bindings[3], (ImageView)bindings[32], (ImageButton)bindings[33], (ConstraintLayout)bindings[16], (RecyclerView)bindings[37], (ConstraintLayout)bindings[26], (View)bindings[31], (View)bindings[20], (View)bindings[29], (View)bindings[34], (View)bindings[36], (TextView)bindings[27], (TextInputLayout)bindings[21], (DropdownInputLayout)bindings[35], (TextInputLayout)bindings[30], (TextView)bindings[18]);
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String y = TextViewBindingAdapter.getTextString(AnnonceFormBinding6.this.nameInput);
                final Annonce annonce = AnnonceFormBinding6.this.annonce;
                // With no annonce bound, the edit is dropped instead of stored.
                if (annonce != null) {
                    annonce.name = y;
                }
            }
        };
        this.addressListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String y = TextViewBindingAdapter.getTextString(AnnonceFormBinding6.this.addressInput);
                final Annonce annonce = AnnonceFormBinding6.this.annonce;
                if (annonce != null) {
                    annonce.address = y;
                }
            }
        };
        this.descriptionListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String y = TextViewBindingAdapter.getTextString(AnnonceFormBinding6.this.descriptionInput);
                final Annonce annonce = AnnonceFormBinding6.this.annonce;
                if (annonce != null) {
                    annonce.description = y;
                }
            }
        };
        // invalidateAll() at the end replaces this with 0x100.
        this.progressFlags = -1L;
        // Clearing each tag removes the binding tag the layout gave that view once the view has
        // been captured in a field.
        this.categoryInput.setTag((Object)null);
        this.newSection.setTag((Object)null);
        this.soldSection.setTag((Object)null);
        this.addPhotoButton.setTag((Object)null);
        this.photoSection.setTag((Object)null);
        this.tagGroup.setTag((Object)null);
        this.leftArrow.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.scrollRoot = (NestedScrollView)bindings[0];
        this.scrollRoot.setTag((Object)null);
        this.subCategoryName = (TextView)bindings[10];
        this.subCategoryName.setTag((Object)null);
        this.brandLayout = (RelativeLayout)bindings[12];
        this.brandLayout.setTag((Object)null);
        this.brandImage = (ImageView)bindings[13];
        this.brandImage.setTag((Object)null);
        this.brandPlaceholder = (TextView)bindings[14];
        this.brandPlaceholder.setTag((Object)null);
        this.brandName = (TextView)bindings[15];
        this.brandName.setTag((Object)null);
        this.nameInput = (TextInputEditText)bindings[17];
        this.nameInput.setTag((Object)null);
        this.categoryLayout = (RelativeLayout)bindings[2];
        this.categoryLayout.setTag((Object)null);
        this.addressInput = (TextInputEditText)bindings[22];
        this.addressInput.setTag((Object)null);
        this.descriptionInput = (TextInputEditText)bindings[24];
        this.descriptionInput.setTag((Object)null);
        this.categoryPlaceholder = (TextView)bindings[4];
        this.categoryPlaceholder.setTag((Object)null);
        this.categoryName = (TextView)bindings[5];
        this.categoryName.setTag((Object)null);
        this.subCategoryLayout = (RelativeLayout)bindings[7];
        this.subCategoryLayout.setTag((Object)null);
        this.subCategoryIcon = (ImageView)bindings[8];
        this.subCategoryIcon.setTag((Object)null);
        this.subCategoryPlaceholder = (TextView)bindings[9];
        this.subCategoryPlaceholder.setTag((Object)null);
        this.divider2.setTag((Object)null);
        this.priceLayout.setTag((Object)null);
        this.priceHint.setTag((Object)null);
        // Storing the binding under R.id.dataBinding on the root lets the root view be mapped back
        // to this binding instance.
        view.setTag(R.id.dataBinding, (Object)this);
        // Runs after every field is assigned, because the rebind it requests reads those fields in
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration id given to updateRegistration (0 brand, 1 category, 2 annonce, 3
        // sub-category). n2 is the changed property id, where 0 means the whole object changed.
        // Returning true tells ViewDataBinding to schedule a rebind.
        switch (n) {
            default: {
                return false;
            }
            // For the sub-category, only a whole-object change marks it dirty; a change to any
            // single property returns false and is ignored.
            case 3: {
                final Category category = (Category) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.progressFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final Annonce annonce = (Annonce) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.progressFlags |= 0x4L;
                    }
                } else {
                    // Annonce property 105 gets its own bit, 0x80. That bit refreshes only the
                    // location chips and the views tied to them, not the name, address or
                    // description text.
                    if (n2 != 105) {
                        return false;
                    }
                    synchronized (this) {
                        this.progressFlags |= 0x80L;
                    }
                }
                return true;
            }
            case 1: {
                final Category category2 = (Category) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.progressFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final Brand brand = (Brand) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.progressFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // n is a generated variable id. An unknown id returns false so the caller knows the
        // variable does not belong here, and a value of the wrong type throws ClassCastException
        // from the cast.
        if (18 == n) {
            this.setBrand((Brand)o);
        } else if (26 == n) {
            this.setCategory((Category)o);
        } else if (9 == n) {
            this.setAnnonce((Annonce)o);
        } else if (21 == n) {
            this.setIsUrgent((Boolean)o);
        } else if (47 == n) {
            this.setIsSold((Boolean)o);
        } else if (170 == n) {
            this.setSubCategory((Category)o);
        } else {
            if (171 != n) {
                return false;
            }
            this.setIsNew((Boolean)o);
        }
        return true;
    }

    @Override
    public void setAnnonce(final Annonce annonce) {
        // Re-registering on id 2 drops observation of the previous annonce and observes the new
        // one, so its later property changes arrive through onFieldChange.
        this.updateRegistration(2, annonce);
        this.annonce = annonce;
        synchronized (this) {
            this.progressFlags |= 0x4L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void setBrand(final Brand brand) {
        this.updateRegistration(0, brand);
        this.brand = brand;
        synchronized (this) {
            this.progressFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void setIsUrgent(final Boolean isUrgent) {
        // The three Boolean flags are not observed objects, so they skip updateRegistration and
        // only set their own dirty bit.
        this.isUrgent = isUrgent;
        synchronized (this) {
            this.progressFlags |= 0x10L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public void setCategory(final Category category) {
        this.updateRegistration(1, category);
        this.category = category;
        synchronized (this) {
            this.progressFlags |= 0x2L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public void setIsSold(final Boolean isSold) {
        this.isSold = isSold;
        synchronized (this) {
            this.progressFlags |= 0x20L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public void setSubCategory(final Category subCategory) {
        this.updateRegistration(3, subCategory);
        this.subCategory = subCategory;
        synchronized (this) {
            this.progressFlags |= 0x8L;
        }
        this.notifyPropertyChanged(170);
        this.requestRebind();
    }

    @Override
    public void setIsNew(final Boolean isNew) {
        this.isNew = isNew;
        synchronized (this) {
            this.progressFlags |= 0x40L;
        }
        this.notifyPropertyChanged(171);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long progressFlags;
        synchronized (this) {
            // Copying and clearing the field in one locked step means a setter called during this
            // pass sets a fresh bit and triggers another rebind, so no change is lost.
            progressFlags = this.progressFlags;
            this.progressFlags = 0L;
        }
        final Brand brand = this.brand;
        final Category category = this.category;
        final Annonce annonce = this.annonce;
        final Boolean isUrgent = this.isUrgent;
        final Boolean isSold = this.isSold;
        final Category subCategory = this.subCategory;
        final Boolean isNew = this.isNew;
        // 0x101 recomputes the brand values when the brand changed or on a full pass. Example:
        // setBrand(null) leaves 0x1, so noBrand is true; newSection gets category_dot_background,
        // brandLayout and brandName hide, and brandPlaceholder shows.
        final long n = progressFlags & 0x101L;
        boolean hasBrand = false;
        boolean noBrand = false;
        String name = null;
        Drawable drawable = null;
        String url = null;
        Media media = null;
        int districtCount = 0;
        if (n != 0L) {
            hasBrand = (brand != null);
            noBrand = brand == null;
            if (n != 0L) {
                long n2;
                if (noBrand) {
                    n2 = 16384L;
                } else {
                    n2 = 8192L;
                }
                progressFlags |= n2;
            }
            if (brand != null) {
                media = brand.media;
                name = brand.name;
            }
            drawable = AppCompatResources.getDrawable(this.newSection.getContext(), noBrand ? R.drawable.category_dot_background : R.drawable.category_background);
            if (media != null) {
                // url stays null when the brand or its media is null, and that null is passed to
                // setImageUrl as it is.
                url = media.getUrl();
            }
        }
        boolean noCategory = false;
        boolean hasCategory = false;
        Drawable drawable2 = null;
        String icon = null;
        String name2 = null;
        // Category values are recomputed for a category change (0x2) or a full pass.
        if ((progressFlags & 0x102L) != 0x0L) {
            noCategory = (category == null);
            hasCategory = category != null;
            if ((progressFlags & 0x102L) != 0x0L) {
                long n3;
                if (noCategory) {
                    n3 = 1024L;
                } else {
                    n3 = 512L;
                }
                progressFlags |= n3;
            }
            if ((progressFlags & 0x102L) != 0x0L) {
                long n4;
                // Bit 0x1000 records that a category exists. The child-count check further down
                // reads this bit, so it must be set before that check runs.
                if (hasCategory) {
                    n4 = 4096L;
                } else {
                    n4 = 2048L;
                }
                progressFlags |= n4;
            }
            String name3 = null;
            String iconUrl = null;
            if (category != null) {
                name3 = category.name;
                iconUrl = category.icon;
            }
            drawable2 = AppCompatResources.getDrawable(this.soldSection.getContext(), noCategory ? R.drawable.category_dot_background : R.drawable.category_background);
            name2 = name3;
            icon = iconUrl;
        }
        String address = null;
        String name4 = null;
        String description = null;
        List<District> locationChips = null;
        boolean noDistricts = false;
        boolean hasDistricts = false;
        // 0x184 covers a full pass, a new annonce (0x4) and annonce property 105 (0x80). The three
        // texts are read only under 0x104, so a bare 105 change recomputes just the chip list.
        if ((progressFlags & 0x184L) != 0x0L) {
            if ((progressFlags & 0x104L) != 0x0L && annonce != null) {
                address = annonce.address;
                name4 = annonce.name;
                description = annonce.description;
            }
            if (annonce != null) {
                locationChips = annonce.getLocationChips();
            } else {
                locationChips = null;
            }
            if (locationChips != null) {
                // Example: two location chips give districtCount 2, so hasDistricts is true;
                // divider2 and priceLayout show and priceHint hides. A null annonce or chip list
                // leaves districtCount at 0, and the reverse happens.
                districtCount = locationChips.size();
            }
            noDistricts = (districtCount == 0);
            hasDistricts = (districtCount > 0);
        }
        boolean urgent = false;
        if ((progressFlags & 0x110L) != 0x0L) {
            // safeUnbox turns a null Boolean into false, so an unset isUrgent hides newSection.
            urgent = ViewDataBinding.safeUnbox(isUrgent);
        }
        boolean sold = false;
        if ((progressFlags & 0x120L) != 0x0L) {
            sold = ViewDataBinding.safeUnbox(isSold);
        }
        String name5 = null;
        String subIconUrl = null;
        boolean hasSubCategory = false;
        Drawable drawable3 = null;
        boolean noSubCategory = false;
        // Sub-category values for 0x108. A null sub-category hides its layout and name, shows the
        // placeholder and gives photoSection the dot background.
        if ((progressFlags & 0x108L) != 0x0L) {
            String name6 = null;
            if (subCategory != null) {
                name6 = subCategory.name;
                subIconUrl = subCategory.icon;
            }
            hasSubCategory = (subCategory != null);
            final boolean missingSubCategory = subCategory == null;
            if ((progressFlags & 0x108L) != 0x0L) {
                long n5;
                if (missingSubCategory) {
                    n5 = 65536L;
                } else {
                    n5 = 32768L;
                }
                progressFlags |= n5;
            }
            drawable3 = AppCompatResources.getDrawable(this.photoSection.getContext(), missingSubCategory ? R.drawable.category_dot_background : R.drawable.category_background);
            name5 = name6;
            noSubCategory = missingSubCategory;
        }
        boolean newEnabled = false;
        if ((progressFlags & 0x140L) != 0x0L) {
            newEnabled = ViewDataBinding.safeUnbox(isNew);
        }
        boolean hasChildren = false;
        // Example: a category with childCount 3 has bit 0x1000 set above, so hasChildren is true
        // and photoSection becomes visible. A childless or null category keeps photoSection
        // hidden.
        if ((progressFlags & 0x1000L) != 0x0L && ((category != null) ? category.childCount : 0) > 0) {
            hasChildren = true;
        }
        boolean showSubCategory = false;
        if ((progressFlags & 0x102L) != 0x0L) {
            showSubCategory = (hasCategory && hasChildren);
        }
        if ((progressFlags & 0x100L) != 0x0L) {
            // This block runs only when 0x100 is set, so validation and the text watchers are
            // installed once per invalidateAll, not on every rebind.
            EmptyBindingAdapter.bindEmptyValidation(this.categoryInput, true, this.categoryInput.getResources().getString(R.string.empty_error_message), true);
            EmptyBindingAdapter.bindEmptyValidation(this.nameInput, true, this.nameInput.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressListener);
            EmptyBindingAdapter.bindEmptyValidation(this.descriptionInput, true, this.descriptionInput.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.descriptionListener);
        }
        if ((progressFlags & 0x101L) != 0x0L) {
            this.newSection.setBackground(drawable);
            BindingAdapters.setVisible(this.brandLayout, hasBrand);
            BindingAdapters.setImageUrl(this.brandImage, url);
            BindingAdapters.setVisible(this.brandPlaceholder, noBrand);
            TextViewBindingAdapter.setText(this.brandName, name);
            BindingAdapters.setVisible(this.brandName, hasBrand);
        }
        if ((progressFlags & 0x110L) != 0x0L) {
            // newSection's visibility follows isUrgent while its background follows the brand, so
            // two separate bits drive the same view.
            BindingAdapters.setVisible(this.newSection, urgent);
        }
        if ((progressFlags & 0x102L) != 0x0L) {
            this.soldSection.setBackground(drawable2);
            BindingAdapters.setVisible(this.photoSection, showSubCategory);
            BindingAdapters.setImageUrl(this.leftArrow, icon);
            BindingAdapters.setVisible(this.categoryLayout, hasCategory);
            BindingAdapters.setVisible(this.categoryPlaceholder, noCategory);
            TextViewBindingAdapter.setText(this.categoryName, name2);
            BindingAdapters.setVisible(this.categoryName, hasCategory);
        }
        if ((progressFlags & 0x140L) != 0x0L) {
            final String tag = BindingAdapters.TAG;
            // addPhotoButton is enabled from isNew, and a null isNew counts as false.
            this.addPhotoButton.setEnabled(newEnabled);
        }
        if ((progressFlags & 0x108L) != 0x0L) {
            this.photoSection.setBackground(drawable3);
            TextViewBindingAdapter.setText(this.subCategoryName, name5);
            BindingAdapters.setVisible(this.subCategoryName, hasSubCategory);
            BindingAdapters.setVisible(this.subCategoryLayout, hasSubCategory);
            BindingAdapters.setImageUrl(this.subCategoryIcon, subIconUrl);
            BindingAdapters.setVisible(this.subCategoryPlaceholder, noSubCategory);
        }
        if ((progressFlags & 0x184L) != 0x0L) {
            BindingAdapters.setCategoryChips(this.tagGroup, locationChips);
            BindingAdapters.setVisible(this.divider2, hasDistricts);
            BindingAdapters.setVisible(this.priceLayout, hasDistricts);
            BindingAdapters.setVisible(this.priceHint, noDistricts);
        }
        if ((progressFlags & 0x120L) != 0x0L) {
            // contentLayout shows only when isSold is true; a null isSold hides it.
            BindingAdapters.setVisible(this.contentLayout, sold);
        }
        if ((progressFlags & 0x104L) != 0x0L) {
            // Writing the annonce text into the inputs can fire the text watchers, whose listeners
            // then store the same strings back into the annonce.
            TextViewBindingAdapter.setText(this.nameInput, name4);
            TextViewBindingAdapter.setText(this.addressInput, address);
            TextViewBindingAdapter.setText(this.descriptionInput, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a leftover full-pass bit, means a rebind is still due.
            return this.progressFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 0x100 instead of ORing it in. Every mask in
            // executeBindings includes 0x100, so the next pass recomputes and rewrites all views.
            this.progressFlags = 256L;
        }
        this.requestRebind();
    }
}
