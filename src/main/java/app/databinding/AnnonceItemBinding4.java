/*
 * Binds one Annonce to a card layout. setVariable stores the annonce and observes it in slot 0;
 * its property notifications arrive in onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings later takes those bits, rereads only the Annonce fields they cover and pushes
 * the values into the views. Bit 0x1 is the whole object, 0x2, 0x4 and 0x8 are property ids 162,
 * 99 and 68, and 0x10 means everything. Each view update sits behind its own mask, so a single
 * property change rewrites only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

public class AnnonceItemBinding4 extends AnnonceCardBinding6  {

    // views that have an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.is_new, 8);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView thumbView;

    public AnnonceItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array indexed by binding index. Views with expressions are
        // found through their layout tags, and the two listed in sViewsWithIds through their ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AnnonceItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, matching local id 0 used by setVariable and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's plain tag
        // free again.
        this.photo.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbView = (android.widget.ImageView) bindings[2];
        this.thumbView.setTag(null);
        this.titleText.setTag(null);
        this.metaText.setTag(null);
        this.dateText.setTag(null);
        // Storing the binding on the root view lets it be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // This runs after every field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with the single 0x10 bit, which every mask below contains, so the first pass
        // reads every value and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x10 left by invalidateAll, means executeBindings still has work
     * to do.
     */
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
        if (122 == variableId) {
            Annonce annonce = (Annonce) variable;
            // Moves the slot 0 observer from the previous annonce to this one, so only the current
            // object's changes reach onFieldChange. A null annonce just drops the observer.
            updateRegistration(0, annonce);
            this.mAnnonce = annonce;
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
                return onFieldAnnonceInstance((Annonce) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the four ids it tracks, which lets the base class schedule a rebind;
     * any other property id is ignored. Example: id 99 sets 0x4. In executeBindings, 0x4 passes
     * only the 0x15 mask, so isLivrable is reread and the container visibility alone is redone.
     */
    private boolean onFieldAnnonceInstance(Annonce annonceInstance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 162: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and gets its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSold = false;
        java.lang.String annonceThumbUrl = null;
        boolean annonceIsLivrable = false;
        int annoncePrice = 0;
        java.lang.String annonceName = null;
        java.lang.String annonceDisplayPrice = null;
        Media annonceThumb = null;
        Annonce annonce = this.mAnnonce;

        // With annonce null every local keeps its default (false, 0 or null), so the views receive
        // empty values rather than keeping old ones.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                    if (annonce != null) {
                        // read annonce.isLivrable
                        annonceIsLivrable = annonce.isLivrable;
                    }
                }
                // thumb, price and name have no property ids of their own, so only a whole-object
                // change (0x1) or 0x10 rereads them.
                if ((dirtyFlags & 0x11L) != 0) {

                    if (annonce != null) {
                        // read annonce.thumb
                        annonceThumb = annonce.thumb;
                        // read annonce.price
                        annoncePrice = annonce.price;
                        // read annonce.name
                        annonceName = annonce.name;
                    }
                    // A missing thumb leaves the url null, and that null is what loadImage
                    // receives.
                    if (annonceThumb != null) {
                        // read annonce.thumb.url
                        annonceThumbUrl = annonceThumb.getUrl();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (annonce != null) {
                        // read annonce.isSold
                        isSold = annonce.isSold;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (annonce != null) {
                        // read annonce.displayPrice
                        annonceDisplayPrice = annonce.getDisplayPrice();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // isSold reaches setViewGone for thumbView only through 0x13, that is a new object,
            // property 162 or a full pass.
            BindingAdapters.setViewGone(this.thumbView, isSold);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.photo, annonceThumbUrl, false);
            // The price goes to titleText and the name to metaText. A null annonce gives a price
            // of 0.
            BindingAdapters.setPriceFcfa(this.titleText, annoncePrice);
            TextViewBindingAdapter.setText(this.metaText, annonceName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setViewInvisible(this.container, annonceIsLivrable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // dateText receives getDisplayPrice, and property id 68 alone is enough to refresh it.
            TextViewBindingAdapter.setText(this.dateText, annonceDisplayPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
