/*
 * Binds a listing to a detail view: title and photo, price, the user's display name in sellerName,
 * and the description, on top of a base binding that also holds a form of motif chips, name and
 * description inputs, a save button and a progress bar. Two objects are observed: the listing in
 * slot 1 and its user in slot 0. The user registration is renewed inside executeBindings whenever
 * the listing or the user is dirty, so the view follows whichever user the current listing points
 * to. Property notifications set bits, and executeBindings reads and writes only the groups whose
 * masks overlap them.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public class AnnonceDetailBinding3 extends app.databinding.AnnonceFormBinding2  {

    /**
     * Views without expressions, the form controls among them, are mapped to slots 6 to 20; slots
     * 0 to 5 hold the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_root, 6);
        sViewsWithIds.put(R.id.group_motif, 7);
        sViewsWithIds.put(R.id.chip_fraud, 8);
        sViewsWithIds.put(R.id.chip_discrimination, 9);
        sViewsWithIds.put(R.id.chip_3, 10);
        sViewsWithIds.put(R.id.chip_4, 11);
        sViewsWithIds.put(R.id.chip_5, 12);
        sViewsWithIds.put(R.id.chip_6, 13);
        sViewsWithIds.put(R.id.chip_7, 14);
        sViewsWithIds.put(R.id.chip_8, 15);
        sViewsWithIds.put(R.id.tip_name, 16);
        sViewsWithIds.put(R.id.et_nom, 17);
        sViewsWithIds.put(R.id.et_description, 18);
        sViewsWithIds.put(R.id.bt_save, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView sellerName;
    public final android.widget.TextView descriptionText;

    public AnnonceDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots, matching indexes 0 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private AnnonceDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: 0 for the user and 1 for the listing. The casts
        // follow the base constructor's parameter order, so the button in slot 19 comes first.
        super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (com.google.android.material.chip.Chip) bindings[10]
        , (com.google.android.material.chip.Chip) bindings[11]
        , (com.google.android.material.chip.Chip) bindings[12]
        , (com.google.android.material.chip.Chip) bindings[13]
        , (com.google.android.material.chip.Chip) bindings[14]
        , (com.google.android.material.chip.Chip) bindings[15]
        , (com.google.android.material.chip.Chip) bindings[9]
        , (com.google.android.material.chip.Chip) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.chip.ChipGroup) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.sellerName = (android.widget.TextView) bindings[4];
        this.sellerName.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        // photo is the base-class view in slot 1; its tag is cleared like the others.
        this.photo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask (0x22, 0x27, 0x2a, 0x32), so every view group is
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false.
        if (9 == variableId) {
            setAnnonce((com.lanridex.gartetia.model.Annonce) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnonce(com.lanridex.gartetia.model.Annonce Annonce) {
        // The listing goes into slot 1; the user is registered later, in executeBindings, once the
        // listing has been read.
        updateRegistration(1, Annonce);
        this.mAnnonce = Annonce;
        synchronized(this) {
            // 0x2 lies inside every read mask, so a new listing refreshes title, photo, price,
            // seller name and description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries user events and slot 1 listing events; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnonceUser((com.lanridex.gartetia.model.User) object, fieldId);
            case 1 :
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnonceUser(com.lanridex.gartetia.model.User AnnonceUser, int fieldId) {
        // For the user, fieldId 0 sets 0x1 and fieldId 70 sets 0x4; both bits fall only in mask
        // 0x27, so only sellerName is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnonce(com.lanridex.gartetia.model.Annonce Annonce, int fieldId) {
        // For the listing, fieldId 0 sets 0x2 (everything), 67 sets 0x8 (price, mask 0x2a) and 7
        // sets 0x10 (description, mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during the pass set new bits for a
        // later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AnnonceUserTel = null;
        String annonceName = null;
        String annonceCostPriceString = null;
        String annonceAnnonceInfo = null;
        com.lanridex.gartetia.model.User AnnonceUser = null;
        com.lanridex.gartetia.model.Annonce Annonce = null;
        com.lanridex.gartetia.model.Media AnnonceAnnonceThumb = null;
        java.lang.String annonceThumbUrl = null;

        // 0x3f is the union of all bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
                    // read annonce
                    Annonce = this.mAnnonce;
                if ((dirtyFlags & 0x22L) != 0) {
                        if (Annonce != null) {
                            // read annonce.name
                            annonceName = Annonce.name;
                            // read annonce.thumb
                            AnnonceAnnonceThumb = Annonce.thumb;
                        }

                        if((AnnonceAnnonceThumb) != null) {
                            annonceThumbUrl = AnnonceAnnonceThumb.getUrl();
                        }
                    }
                // Example: the user notifies field 70, so bits are 0x4; 0x4 & 0x27 is nonzero but
                // 0x4 & 0x22, 0x2a and 0x32 are zero, so only the user is read again and only
                // sellerName is written.
                if ((dirtyFlags & 0x27L) != 0) {
                            if (Annonce != null) {
                                // read annonce.user
                                AnnonceUser = Annonce.user;
                            }
                            // Called even when the user is null: a different user moves the slot 0
                            // listener and null leaves the slot with nothing to observe.
                            updateRegistration(0, AnnonceUser);

                    if((AnnonceUser) != null) {
                        // A null listing or user leaves the text null.
                        AnnonceUserTel = AnnonceUser.getDisplayName();
                    }
                }
                // 0x2a covers a new listing, property 67 and a full rebind.
                if ((dirtyFlags & 0x2aL) != 0 && Annonce != null) {
                        annonceCostPriceString = Annonce.getDisplayPrice();
                }
                // 0x32 covers a new listing, property 7 and a full rebind.
                if ((dirtyFlags & 0x32L) != 0 && Annonce != null) {
                        annonceAnnonceInfo = Annonce.description;
                }
        }
        // Writes use the same masks as the reads above, so each view gets a value read in this
        // pass.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, annonceName);
            BindingAdapters.loadImage(this.photo, annonceThumbUrl, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, annonceCostPriceString);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.sellerName, AnnonceUserTel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, annonceAnnonceInfo);
        }
    }
    // Dirty bits: 0x1 annonce.user, 0x2 annonce, 0x4 user field 70,
    // 0x8 annonce field 67, 0x10 annonce field 7, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
