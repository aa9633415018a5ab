/*
 * Binds an AnnonceOffre row: a thumbnail, a switch for isLivrable, an HTML base-price line, the
 * offer name, and a discount field with minus and plus buttons. Typed text is parsed by
 * BindingAdapters.getIntText into priceDiscount. The buttons reach onItemClick through
 * PositionClickListener and move the value by one. Both paths then call the offer's notifyChange.
 * Dirty bits are 1 for a new offer or property 0, 2 for property 137 and 4 for a full
 * invalidation, and executeBindings applies each group of views only when its mask matches.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceOffre;
import com.lanridex.gartetia.model.Media;

public class OfferItemBinding4 extends AnnonceOffreBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * Gives three layout ids that have no binding expressions fixed slots 8 to 10 in the array
     * mapBindings returns, so the constructor can pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    public final MaterialCardView productCard;
    public final ImageButton removeButton;
    public final View.OnClickListener removeClickListener;
    public final TextInputEditText priceInput;
    public final ImageButton addButton;
    public final View.OnClickListener addClickListener;
    public InverseBindingListener priceWatcher;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_product, 8);
        sViewsWithIds.put(R.id.cv_inputs, 9);
        sViewsWithIds.put(R.id.sep2, 10);
    }

    public OfferItemBinding4(DataBindingComponent bindings, View root) {
        // The 11 slots are: 0 productCard, 1 the thumbnail image, 2 and 4 text views, 3 the
        // switch, 5 removeButton, 6 priceInput, 7 addButton, and 8 to 10 from sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 11, null, sViewsWithIds));
    }

    private OfferItemBinding4(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1,
                (MaterialCardView) views[9],
                (MaterialCardView) views[8],
                (ImageView) views[1],
                (SwitchMaterial) views[3],
                (View) views[10],
                (TextView) views[4],
                (TextView) views[2]);
        this.priceWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the parsed value directly into priceDiscount and skips everything when no
                // offer is bound.
                int value = BindingAdapters.getIntText(OfferItemBinding4.this.priceInput);
                AnnonceOffre annonceOffre = OfferItemBinding4.this.mAnnonceOffre;
                boolean nullable = annonceOffre != null;
                if (nullable) {
                    annonceOffre.priceDiscount = value;
                    annonceOffre.notifyChange();
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 4.
        this.mDirtyFlags = -1L;
        offerThumbnail.setTag(null);
        this.productCard = (MaterialCardView) views[0];
        this.productCard.setTag(null);
        this.removeButton = (ImageButton) views[5];
        this.removeButton.setTag(null);
        this.priceInput = (TextInputEditText) views[6];
        this.priceInput.setTag(null);
        this.addButton = (ImageButton) views[7];
        this.addButton.setTag(null);
        enabledSwitch.setTag(null);
        offerTitleText.setTag(null);
        offerSubtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // ids passed back to onItemClick: 1 lowers the discount, 2 raises it
        this.removeClickListener = new PositionClickListener(this, 1);
        this.addClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        if (localFieldId != 0) {
            return false;
        }
        // Property 0 sets bit 1 and refreshes everything read from the offer. Property 137 sets
        // bit 2, which through mask 7 rewrites only the discount field.
        switch (localFieldId2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 137:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean handled = false;
        if (122 == localFieldId) {
            AnnonceOffre annonceOffre = (AnnonceOffre) variable;
            updateRegistration(0, annonceOffre);
            this.mAnnonceOffre = annonceOffre;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(122);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean apply = false;
        // The step is based on getDiscountPercent, not on the stored priceDiscount, and no bound
        // is applied, so 10 goes to 11 with the plus button and 0 goes to -1 with the minus
        // button. Clicks while no offer is bound do nothing.
        switch (position) {
            case 2: {
                AnnonceOffre annonceOffre = this.mAnnonceOffre;
                apply = annonceOffre != null;
                if (apply) {
                    annonceOffre.priceDiscount = annonceOffre.getDiscountPercent() + 1;
                    annonceOffre.notifyChange();
                }
                break;
            }
            case 1: {
                AnnonceOffre annonceOffre = this.mAnnonceOffre;
                apply = annonceOffre != null;
                if (apply) {
                    annonceOffre.priceDiscount = annonceOffre.getDiscountPercent() - 1;
                    annonceOffre.notifyChange();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        int price;
        long dirtyFlags;
        Spanned spanned;
        String thumbUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        boolean isLivrable = false;
        AnnonceOffre annonceOffre = this.mAnnonceOffre;
        Media media = null;
        // Mask 7 matches any bit. The image, switch, price line and name are read only under mask
        // 5, while the discount is read on any bit, so a property-137 change (bit 2) rewrites only
        // priceInput.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0 && annonceOffre != null) {
                isLivrable = annonceOffre.isLivrable;
                media = annonceOffre.thumb;
                // For basePrice 5000 this produces "Prix de base \n <b>5000 FCFA</b>", and
                // Html.fromHtml folds the newline into a space, so a single line results with the
                // amount in bold.
                spanned = Html.fromHtml("Prix de base \n <b>" + annonceOffre.basePrice + " FCFA</b>");
                title = annonceOffre.name;
            } else {
                spanned = null;
            }
            if (media != null) {
                thumbUrl = media.getUrl();
            } else {
                thumbUrl = null;
            }
            if (annonceOffre != null) {
                price = annonceOffre.getDiscountPercent();
            } else {
                price = 0;
            }
        } else {
            price = 0;
            thumbUrl = null;
            spanned = null;
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.loadImage(offerThumbnail, thumbUrl, false);
            CompoundButtonBindingAdapter.setChecked(enabledSwitch, isLivrable);
            TextViewBindingAdapter.setText(offerTitleText, spanned);
            TextViewBindingAdapter.setText(offerSubtitleText, title);
        }
        // The click listeners and the text watcher are attached only under bit 4, on the first
        // bind or after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.removeButton.setOnClickListener(removeClickListener);
            TextViewBindingAdapter.setTextWatcher(priceInput, null, null, null, priceWatcher);
            this.addButton.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Writes 0 when no offer is bound, and on the first bind it runs after the watcher has
            // been attached.
            BindingAdapters.setIntText(priceInput, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 also falls under masks 5 and 7, so a full invalidation rebinds every view and
            // reattaches the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
