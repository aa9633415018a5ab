/*
 * Binds an Annonce to a listing card. The constructor maps the inflated view tree into fields and
 * queues a full rebind. setVariable stores and observes the annonce, and onFieldChange turns each
 * reported property change into a bit in mDirtyFlags. executeBindings later snapshots and clears
 * those bits under the object lock, reads only the annonce values whose bits are set, and pushes
 * them into the views through BindingAdapters and TextViewBindingAdapter. The included image-count
 * binding gets the same annonce and is invalidated, checked for pending work and executed along
 * with this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import app.binding.BindingAdapters;

public class AnnonceItemBinding extends AnnonceSummaryBinding  {

    /**
     * The include table is sized for the 12 binding slots: slot 1, contentLayout, contains an
     * included layout_annonce_image_count whose binding is placed in slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1, new String[] {"layout_annonce_image_count"}, new int[] {10}, new int[] {com.lanridex.gartetia.R.layout.layout_annonce_image_count});
        // These views are located by id rather than by binding tag; line_time goes to slot 11,
        // which becomes the last view passed to the superclass.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.lanridex.gartetia.R.id.line_time, 11);
    }
    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.RelativeLayout contentLayout;
    /**
     * Binding of the included image-count layout; it is given the annonce on each rebind of the
     * main data and executed right after this binding's own views.
     */
    public final app.databinding.AnnonceBinding imageCount;
    public final android.widget.LinearLayout deliveryLayout;

    public AnnonceItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 12-entry array indexed by the slot
        // numbers read in the private constructor, with the include and id tables above deciding
        // where included bindings and id-only views go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private AnnonceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the annonce registered in
        // setVariable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The tags used to locate these views during mapping are cleared now that each view is
        // held in a field.
        this.textViewTitle.setTag(null);
        this.textViewPrice.setTag(null);
        this.imageView.setTag(null);
        this.textViewStatus.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewCount.setTag(null);
        this.layoutDetails.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.imageCount = (app.databinding.AnnonceBinding) bindings[10];
        // The included binding is registered as a child only when the include was found in the
        // tree, so its changes reach this binding.
        if (this.imageCount != null) {
            setContainedBinding(this.imageCount);
        }
        this.deliveryLayout = (android.widget.LinearLayout) bindings[3];
        this.deliveryLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Queues the first bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and falls inside every mask tested in
                // executeBindings (0x21, 0x23, 0x25, 0x29, 0x31), so every view is refreshed;
                // assigning instead of OR-ing drops narrower bits that the full refresh already
                // covers.
                mDirtyFlags = 0x20L;
        }
        imageCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding has any dirty bit or the included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the annonce registered through updateRegistration in setVariable; any
        // other id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to its own dirty bit: 0 (the whole object) to 0x1, 99 to 0x2,
     * 139 to 0x4, 67 to 0x8 and 7 to 0x10. Any other id returns false and schedules nothing. Each
     * bit picks which reads and view updates executeBindings repeats.
     */
    private boolean onChangeAnnonce(Annonce Annonce, int fieldId) {
        // field id 0 stands for any change of the annonce
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 122, the annonce, is accepted; for any other id nothing is stored and
        // false is returned.
        if (122 == variableId) {
            Annonce annonce = (Annonce) object;
            // Moves the observer at local field 0 to the new annonce, so its later property
            // changes arrive in onChangeAnnonce.
            updateRegistration(0, annonce);
            this.mAnnonce = annonce;
            synchronized(this) {
                // Bit 0x1 sits in every mask of executeBindings, so a new annonce refreshes all
                // views.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean isLivrable = false;
        java.util.Date annonceGetPublishedAt = null;
        java.lang.String annoncePriceLabel = null;
        java.lang.String annonceThumbUrl = null;
        boolean annonceIsPro = false;
        java.lang.String annonceGetName = null;
        java.lang.String annonceStatusLabel = null;
        boolean annonceHasDetails = false;
        com.lanridex.gartetia.model.Media annonceGetThumb = null;
        // Snapshot and clear under the lock, so bits set by another thread while binding runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;

        // 0x3f covers all six bits; each nested test then reads only the values whose inputs
        // changed. Values left unread keep their defaults of null or false, which is also what a
        // null annonce yields.
        if ((dirtyFlags & 0x3fL) != 0) {
            if((dirtyFlags & 0x21L) != 0) {

                if(annonce != null) {
                    // read annonce.isPro
                    annonceIsPro = annonce.isPro;
                    // read annonce.publishedAt
                    annonceGetPublishedAt = annonce.publishedAt;
                    // read annonce.thumb
                    annonceGetThumb = annonce.thumb;
                    // read annonce.name
                    annonceGetName = annonce.name;
                }

                // A missing thumbnail leaves the URL null, and that null is still passed to
                // loadImage.
                if(annonceGetThumb != null) {
                    // read annonce.thumb.getUrl()
                    annonceThumbUrl = annonceGetThumb.getUrl();
                }
            }
            // Example: a change to property 99 sets 0x2; 0x2 & 0x23 is nonzero, so isLivrable is
            // re-read, while 0x2 & 0x21 is zero and the image is not reloaded.
            if((dirtyFlags & 0x23L) != 0) {

                if(annonce != null) {
                    // read annonce.isLivrable
                    isLivrable = annonce.isLivrable;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {

                if(annonce != null) {
                    // read annonce.getPriceLabel()
                    annoncePriceLabel = annonce.getDisplayPrice();
                }
            }
            if((dirtyFlags & 0x25L) != 0) {

                if(annonce != null) {
                    // read annonce.hasDetails()
                    annonceHasDetails = annonce.hasPrice();
                }
            }
            if((dirtyFlags & 0x29L) != 0) {

                if(annonce != null) {
                    // read annonce.getStatusLabel()
                    annonceStatusLabel = annonce.getDiscountLabel();
                }
            }
        }
        // Replacing the annonce or invalidating everything rebinds the date, image, name text,
        // pro-flag visibility and the included image-count binding.
        if ((dirtyFlags & 0x21L) != 0) {
            app.binding.BindingAdapters.setDate(this.textViewTitle, annonceGetPublishedAt);
            app.binding.BindingAdapters.loadImage(this.imageView, annonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.textViewDate, annonceGetName);
            app.binding.BindingAdapters.setVisible(this.textViewCount, annonceIsPro);
            // Hands the same annonce to the included binding; its own views are bound by
            // executeBindingsOn at the end.
            this.imageCount.setAnnonce(annonce);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.textViewPrice, annoncePriceLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.textViewStatus, annonceStatusLabel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setVisible(this.layoutDetails, annonceHasDetails);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.setVisible(this.deliveryLayout, isLivrable);
        }
        // Runs the included binding's pending work after this binding's, so both are current when
        // executeBindings returns.
        executeBindingsOn(this.imageCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
