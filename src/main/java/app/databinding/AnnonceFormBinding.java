/*
 * Binds an Annonce editing form both ways. executeBindings copies the Annonce's name, description,
 * address, price, contact flags, isLivrable and location chips into the inputs, chips and switch,
 * and the inverse listeners copy user edits back into the same Annonce. Setters and property
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose mask matches. Bit 0x400 comes only from
 * invalidateAll, which the constructor calls, and only passes carrying it attach the text watchers
 * and checked listeners. The loading, uploading and saving flags and the category list drive
 * visibility and the category chips.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.District;

import app.binding.BindingAdapters;
import app.validation.binding.EmptyBindingAdapter;

import java.util.List;

public class AnnonceFormBinding extends AnnonceDetailBinding {

    /**
     * Maps layout view ids to their slot in the array returned by mapBindings, here slots 16 to
     * 39; the remaining slots 0 to 15 are found by binding tag, which is why the constructor
     * resets exactly those views' tags to null.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neested_scrollview, 16);
        sViewsWithIds.put(R.id.v_center, 17);
        sViewsWithIds.put(R.id.img_0, 18);
        sViewsWithIds.put(R.id.v_center_2, 19);
        sViewsWithIds.put(R.id.h_center, 20);
        sViewsWithIds.put(R.id.img_1, 21);
        sViewsWithIds.put(R.id.img_2, 22);
        sViewsWithIds.put(R.id.img_3, 23);
        sViewsWithIds.put(R.id.img_4, 24);
        sViewsWithIds.put(R.id.lyt_category, 25);
        sViewsWithIds.put(R.id.iv_icon_category, 26);
        sViewsWithIds.put(R.id.iv_icon_category_indicator, 27);
        sViewsWithIds.put(R.id.lyt_location, 28);
        sViewsWithIds.put(R.id.iv_icon_location, 29);
        sViewsWithIds.put(R.id.bt_icon_location_indicator, 30);
        sViewsWithIds.put(R.id.lyt_metas, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.bt_save, 33);
        sViewsWithIds.put(R.id.v_bg, 34);
        sViewsWithIds.put(R.id.iv_success, 35);
        sViewsWithIds.put(R.id.tv_success, 36);
        sViewsWithIds.put(R.id.tv_share_text, 37);
        sViewsWithIds.put(R.id.bt_back, 38);
        sViewsWithIds.put(R.id.btn_retry, 39);
    }
    // views
    public final TextInputEditText nameInput;
    public final TextInputEditText descriptionInput;
    public final Chip chipFirst;
    public final Chip chipSecond;
    public final Chip chipThird;
    public final TextView metaText;
    public final TextInputEditText addressInput;
    public final TextInputEditText priceInput;
    public final LinearLayout chipsLayout;
    public final SwitchMaterial livrableSwitch;

    public final CoordinatorLayout rootLayout;
    // listeners
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.name
            String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.name
            if ((annonce != null ? true : false)) {

                annonce.name = name;
            }
        }
    };

    /**
     * Same flow as nameInverseListener, for descriptionInput; edits made while mAnnonce is null
     * are not kept anywhere.
     */
    public InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.description
            String description = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.description
            if ((annonce != null ? true : false)) {

                annonce.description = description;
            }
        }
    };
    /**
     * Reads the checked state of chipFirst and stores it through setWhatsappContactable;
     * executeBindings pushes the same property back into chipFirst under mask 0x481.
     */
    public InverseBindingListener livrableInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.whatsappContactable
            boolean whatsappContactable = chipFirst.isChecked();
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.isWhatsappContactable
            if ((annonce != null ? true : false)) {

                annonce.setWhatsappContactable(whatsappContactable);
            }
        }
    };
    /**
     * Reads chipSecond and stores it through setPhoneContactable; the reverse direction is the
     * chipSecond write under mask 0x501.
     */
    public InverseBindingListener chipInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.phoneContactable
            boolean phoneContactable = chipSecond.isChecked();
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.isPhoneContactable
            if ((annonce != null ? true : false)) {

                annonce.setPhoneContactable(phoneContactable);
            }
        }
    };
    /**
     * Reads chipThird and stores it through setSmsContactable; the reverse direction is the
     * chipThird write under mask 0x601.
     */
    public InverseBindingListener chipCategoryInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.smsContactable
            boolean smsContactable = chipThird.isChecked();
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.isSmsContactable
            if ((annonce != null ? true : false)) {

                annonce.setSmsContactable(smsContactable);
            }
        }
    };
    /**
     * Copies addressInput into annonce.address with no notification, like the name and description
     * listeners.
     */
    public InverseBindingListener addressInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.address
            String address = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.address
            if ((annonce != null ? true : false)) {

                annonce.address = address;
            }
        }
    };
    /**
     * Parses priceInput with BindingAdapters.getIntText, the counterpart of the setIntText call in
     * executeBindings, and stores the int in annonce.price.
     */
    public InverseBindingListener priceInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.price
            int price = BindingAdapters.getIntText(priceInput);
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.price
            if ((annonce != null ? true : false)) {

                annonce.price = price;
            }
        }
    };
    /**
     * The only inverse listener that notifies. Field id 99 reaches onChangeAnnonce, which sets bit
     * 0x40, so the next pass writes isLivrable back into livrableSwitch;
     * CompoundButtonBindingAdapter.setChecked leaves a view that already has that state untouched,
     * which keeps this round trip from looping.
     */
    public InverseBindingListener switchInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of annonce.isLivrable
            boolean isLivrable = livrableSwitch.isChecked();
            Annonce annonce = AnnonceFormBinding.this.mAnnonce;
            // Inverse of annonce.isLivrable
            if ((annonce != null ? true : false)) {
                annonce.isLivrable = isLivrable;
                annonce.notifyPropertyChanged(99);
            }
        }
    };
    /**
     * Pending work as bits: 0x1 whole Annonce, 0x2 loading, 0x4 categories, 0x8 uploading, 0x10
     * saving, 0x20 to 0x200 single Annonce properties set by onChangeAnnonce, 0x400 full pass.
     * Every read and write holds the lock on this; the -1 start value is replaced by invalidateAll
     * in the constructor.
     */
    public long mDirtyFlags = -1;
    /**
     * Boxed, so they may be null; executeBindings reads them through safeUnbox, which turns null
     * into false.
     */
    public Boolean loading;
    public Boolean uploading;
    public Boolean saving;

    /**
     * This constructor needs to be called when used in data binding.
     */
    public AnnonceFormBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 40 slots, one for each view index used by the private constructor (0 to 39).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    /**
     * Hands the views to the parent by fixed slot index, together with a count of 1 observed
     * object (the Annonce, registered at local id 0 in setAnnonce), then assigns the views this
     * class keeps itself. Tagging root with R.id.dataBinding lets the binding be looked up from
     * the view, and invalidateAll queues the first full pass.
     */
    private AnnonceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[38]
                , (android.widget.ImageButton) bindings[30]
                , (com.google.android.material.button.MaterialButton) bindings[33]
                , (com.google.android.material.button.MaterialButton) bindings[39]
                , (com.google.android.material.chip.ChipGroup) bindings[3]
                , (com.google.android.material.chip.ChipGroup) bindings[5]
                , (android.view.View) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageButton) bindings[27]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
        );
        // Views found by binding tag get the tag cleared once they are mapped.
        this.chipGroupCategories.setTag(null);
        this.chipGroupTags.setTag(null);
        this.layoutDetails.setTag(null);
        this.layoutExtras.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.descriptionInput = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.descriptionInput.setTag(null);
        this.chipFirst = (com.google.android.material.chip.Chip) bindings[11];
        this.chipFirst.setTag(null);
        this.chipSecond = (com.google.android.material.chip.Chip) bindings[12];
        this.chipSecond.setTag(null);
        this.chipThird = (com.google.android.material.chip.Chip) bindings[13];
        this.chipThird.setTag(null);
        this.metaText = (android.widget.TextView) bindings[4];
        this.metaText.setTag(null);
        this.addressInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.addressInput.setTag(null);
        this.priceInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.priceInput.setTag(null);
        this.chipsLayout = (android.widget.LinearLayout) bindings[8];
        this.chipsLayout.setTag(null);
        this.livrableSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.livrableSwitch.setTag(null);
        this.textViewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them in; 0x400 is part of every mask in
            // executeBindings, so no pending work is lost and every view is rewritten.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, even one that only touches a single chip.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by variable id to the typed setters; an unknown id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setAnnonce((Annonce) variable);
        } else if (55 == variableId) {
            setLoading((Boolean) variable);
        } else if (25 == variableId) {
            setCategories((List<Category>) variable);
        } else if (174 == variableId) {
            setUploading((Boolean) variable);
        } else if (100 == variableId) {
            setSaving((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnonce(Annonce annonce) {
        // Registering at local id 0 moves the change listener from any Annonce bound before to
        // this one, so its notifications arrive in onFieldChange. Bit 0x1 is part of every Annonce
        // mask, so all Annonce-driven views refresh.
        updateRegistration(0, annonce);
        this.mAnnonce = annonce;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // Bit 0x2 is read only by the layoutDetails visibility (mask 0x402).
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setCategories(List<Category> categories) {
        // The list itself is not observed: changes made inside it show only after this setter or
        // invalidateAll marks bit 0x4 again.
        this.mCategories = categories;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setUploading(Boolean uploading) {
        // Bit 0x8 is read only by the layoutExtras visibility (mask 0x408).
        this.uploading = uploading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setSaving(Boolean saving) {
        // Bit 0x10 is read only by the chipsLayout visibility (mask 0x410).
        this.saving = saving;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the Annonce, is registered. A true result makes the framework request a
        // rebind; false means nothing was marked.
        switch (localFieldId) {
            case 0:
                return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }

    // field ids come from the generated BR class, 0 meaning all properties
    private boolean onChangeAnnonce(Annonce annonce, int fieldId) {
        // Each recognised id sets one bit that gates one view group: 105 sets 0x20 for the
        // location chips (0x421), 99 sets 0x40 for livrableSwitch, 92 sets 0x80 for chipFirst, 86
        // sets 0x100 for chipSecond, 90 sets 0x200 for chipThird, and 0 marks the whole object.
        // Name, description, address and price have no bit of their own, so only 0x1 or 0x400
        // refreshes them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, then works only from the local copy; a change
        // arriving while views are written sets fresh bits and requests another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;
        java.lang.Boolean loading = this.loading;
        java.util.List<com.lanridex.gartetia.model.Category> categories = this.mCategories;
        java.lang.Boolean uploading = this.uploading;
        java.lang.Boolean saving = this.saving;
        String name;
        String address;
        String description;
        int price;
        boolean isWhatsappContactable;
        List<District> locationChipsAnnonce;
        boolean isSmsContactable;
        boolean isPhoneContactable;
        boolean locationChipsCategoryIsEmpty;
        boolean isLivrable;
        // 0x7e1 is the union of all Annonce-related bits. For example, after id 99 only 0x40 is
        // set: 0x40 & 0x441 is non-zero, so isLivrable is read, every other mask misses, those
        // locals keep their defaults and only livrableSwitch is written. With a null Annonce the
        // views receive null, 0 or false.
        if ((dirtyFlags & 0x7e1L) != 0) {
            if ((dirtyFlags & 0x441L) != 0 && annonce != null) {
                // read annonce.isLivrable
                isLivrable = annonce.isLivrable;
            } else {
                isLivrable = false;
            }
            if ((dirtyFlags & 0x401L) != 0 && annonce != null) {
                // read annonce.name
                name = annonce.name;
                // read annonce.address
                address = annonce.address;
                // read annonce.description
                description = annonce.description;
                // read annonce.price
                price = annonce.price;
            } else {
                name = null;
                description = null;
                address = null;
                price = 0;
            }
            if ((dirtyFlags & 0x481L) != 0 && annonce != null) {
                // read annonce.isWhatsappContactable
                isWhatsappContactable = annonce.isWhatsappContactable();
            } else {
                isWhatsappContactable = false;
            }
            if ((dirtyFlags & 0x601L) != 0 && annonce != null) {
                // read annonce.isSmsContactable
                isSmsContactable = annonce.isSmsContactable();
            } else {
                isSmsContactable = false;
            }
            if ((dirtyFlags & 0x501L) != 0 && annonce != null) {
                // read annonce.isPhoneContactable
                isPhoneContactable = annonce.isPhoneContactable();
            } else {
                isPhoneContactable = false;
            }
            // A null list and an empty list both give true, which is handed to setVisible for
            // metaText; when 0x421 misses, neither value is used.
            if ((dirtyFlags & 0x421L) != 0) {
                if (annonce != null) {
                    // read annonce.getLocationChips()
                    locationChipsAnnonce = annonce.getLocationChips();
                } else {
                    locationChipsAnnonce = null;
                }
                // a missing list counts as empty
                locationChipsCategoryIsEmpty = (locationChipsAnnonce != null ? locationChipsAnnonce.size() : 0) == 0;
            } else {
                locationChipsAnnonce = null;
                locationChipsCategoryIsEmpty = false;
            }
        } else {
            locationChipsAnnonce = null;
            isLivrable = false;
            name = null;
            description = null;
            address = null;
            price = 0;
            isWhatsappContactable = false;
            isSmsContactable = false;
            isPhoneContactable = false;
            locationChipsCategoryIsEmpty = false;
        }
        boolean loadingValue = (dirtyFlags & 0x402L) != 0 ? ViewDataBinding.safeUnbox(loading) : false;
        boolean categoriesCategoryIsEmpty;
        // A null list and an empty list both give true for the textViewTitle visibility call.
        if ((dirtyFlags & 0x404L) != 0) {
            categoriesCategoryIsEmpty = (categories != null ? categories.size() : 0) == 0;
        } else {
            categoriesCategoryIsEmpty = false;
        }
        boolean uploadingValue = (dirtyFlags & 0x408L) != 0 ? ViewDataBinding.safeUnbox(uploading) : false;
        boolean savingValue = (dirtyFlags & 0x410L) != 0 ? ViewDataBinding.safeUnbox(saving) : false;
        // setCategoryChips receives the list as it is, including null.
        if ((dirtyFlags & 0x404L) != 0) {
            BindingAdapters.setCategoryChips(this.chipGroupCategories, categories);
            BindingAdapters.setVisible(this.textViewTitle, categoriesCategoryIsEmpty);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            BindingAdapters.setCategoryChips(this.chipGroupTags, locationChipsAnnonce);
            BindingAdapters.setVisible(this.metaText, locationChipsCategoryIsEmpty);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            BindingAdapters.setVisible(this.layoutDetails, loadingValue);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            BindingAdapters.setVisible(this.layoutExtras, uploadingValue);
        }
        // Reached only through 0x1 or 0x400; the text inverse listeners never notify, so typing
        // does not lead back here.
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, address);
            BindingAdapters.setIntText(this.priceInput, price);
        }
        // Full passes only. On the first pass the texts were just set before their watchers exist,
        // while the chip and switch states below are set after their listeners are attached, so
        // those listeners may write the value just read back into the Annonce. The text and
        // compound-button adapters replace the listener they attached earlier, so repeated full
        // passes do not stack them.
        if ((dirtyFlags & 0x400L) != 0) {

            EmptyBindingAdapter.bindEmptyValidation(this.nameInput, true, this.nameInput.getResources().getString(R.string.empty_error_message), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
            EmptyBindingAdapter.bindEmptyValidation(this.descriptionInput, true, this.descriptionInput.getResources().getString(R.string.empty_error_message), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionInverseListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipFirst, null, livrableInverseListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipSecond, null, chipInverseListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipThird, null, chipCategoryInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceInverseListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.livrableSwitch, null, switchInverseListener);
        }
        // Each chip has its own bit plus 0x1 and 0x400, so a change to one contact flag rebinds
        // only that chip.
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipFirst, isWhatsappContactable);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipSecond, isPhoneContactable);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipThird, isSmsContactable);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            BindingAdapters.setVisible(this.chipsLayout, savingValue);
        }
        // Shares bit 0x40 with the notification sent by switchInverseListener.
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.livrableSwitch, isLivrable);
        }
    }
}
