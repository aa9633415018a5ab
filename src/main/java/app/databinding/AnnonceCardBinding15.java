/*
 * Binds one Annonce model to a card showing a thumbnail, a title, a publish date, a price and a
 * selected state. setVariable registers this binding as a listener on the Annonce, so later
 * changes arrive through onFieldChange and onChangeAnnonce, which set bits in mDirtyFlags.
 * requestRebind then leads to executeBindings, which takes and clears the flags under the lock and
 * rewrites only the views those bits cover. Bit 0x1 stands for the whole model, 0x2 for the
 * selected state and 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnnonceCardBinding15 extends ShapeableAnnonceBinding {

    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings
     * array; the time icon goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_time, 5);
    }
    // views
    public final com.google.android.material.card.MaterialCardView root;

    public AnnonceCardBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4 and the unbound time icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AnnonceCardBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the Annonce, at local id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view has the layout tag that mapBindings used to find it cleared.
        this.shapeImage.setTag(null);
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        // Stores the binding on its root view so the binding can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x7 masks in executeBindings, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 122 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (122 == variableId) {
            com.lanridex.gartetia.model.Annonce Annonce = (com.lanridex.gartetia.model.Annonce) variable;
            // Registering before storing moves the change listener from any previous Annonce to
            // this one, so onChangeAnnonce only hears about the current model.
            updateRegistration(0, Annonce);
            this.mAnnonce = Annonce;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnonce(com.lanridex.gartetia.model.Annonce Annonce, int fieldId) {
        // Field id 0 (a whole-object change) sets the model bit. Field 139 sets only 0x2, which
        // passes the 0x7 mask but not the 0x5 mask, so only setSelected runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;
        java.util.Date annoncePublishedAt = null;
        com.lanridex.gartetia.model.Media annonceThumb = null;
        boolean annonceIsSelected = false;
        int annoncePrice = 0;
        java.lang.String annonceName = null;
        java.lang.String annonceThumbUrl = null;
        // Example: flags 0x2 pass this outer test but fail the inner 0x5 test, so only the
        // selected state is read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // A null Annonce keeps the defaults: null title, date and URL, price 0 and not
                    // selected.
                    if (annonce != null) {
                        // read annonce.publishedAt
                        annoncePublishedAt = annonce.publishedAt;
                        // read annonce.thumb
                        annonceThumb = annonce.thumb;
                        // read annonce.price
                        annoncePrice = annonce.price;
                        // read annonce.name
                        annonceName = annonce.name;
                    }


                    // A missing thumb gives a null URL instead of a NullPointerException.
                    if (annonceThumb != null) {
                        // read annonce.thumb.getUrl()
                        annonceThumbUrl = annonceThumb.getUrl();
                    }
            }

                if (annonce != null) {
                    // read annonce.isSelected
                    annonceIsSelected = annonce.selected;
                }
        }
        // Runs for the model bit or the full-refresh bit; a selected-only change skips these four
        // adapters.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.loadImage(this.shapeImage, annonceThumbUrl, false);
                TextViewBindingAdapter.setText(this.titleView, annonceName);
                BindingAdapters.setDate(this.priceView, annoncePublishedAt);
                BindingAdapters.setPriceFcfa(this.dateView, annoncePrice);
        }
        // The selected state is applied whenever any bit is set, including 0x2 on its own.
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setSelected(this.dateView, annonceIsSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Annonce
        flag 1 (0x2L): Annonce.isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
