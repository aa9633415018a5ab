/*
 * Binds an Order to a card that shows its status label and colour, formatted number, creation
 * date, the listing's thumbnail and price, and a chip plus a red background while an issue is
 * open. Two local fields are observed: the order in slot 0, registered by setVariable, and its
 * annonce in slot 1, registered anew on every executeBindings pass. onFieldChange turns the
 * order's fields 0, 166 and 167 into bits 0x1, 0x4 and 0x8, and the annonce's field 0 into 0x2.
 * executeBindings redoes only the reads and view updates whose mask overlaps the pending bits, and
 * bit 0x10 from invalidateAll overlaps all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Order;

import java.util.Date;

public class OrderCardBinding extends OrderBinding  {

    // views
    @NonNull
    public final MaterialCardView cardView;

    public OrderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all found through binding tags; slot 0 is the card itself and slots 1 to 6
        // go to the base class in the order its constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Chip) bindings[6]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        this.chip.setTag(null);
        this.image.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            Order order = (Order) variable;
            // Registers the order before storing it, so field changes on the new order arrive at
            // onFieldChange case 0.
            updateRegistration(0, order);
            this.mOrder = order;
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
            case 0 : {
                Order order = (Order) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 166) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (fieldId == 167) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 1 is the annonce registered in executeBindings; its field 0 sets 0x2, which
            // only mask 0x13 contains, so only the thumbnail and price are reloaded.
            case 1 : {
                Annonce orderAnnonce = (Annonce) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderStatusLabel = null;
        String orderAnnonceThumbUrl = null;
        Date orderCreated = null;
        int cardViewBackgroundColor = 0;
        boolean orderHasOpenIssue = false;
        int orderStatusColor = 0;
        int orderAnnoncePrice = 0;
        CharSequence orderFormattedNumero = null;
        Order order = this.mOrder;
        Annonce orderAnnonce = null;
        Media orderAnnonceThumb = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x11 is the order bit or the full bit; the issue state, date, number and
            // background colour depend on the order as a whole, so they are read only then.
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null order, hasOpenIssue stays false, so the card gets white, the chip's
                // visibility call receives false, and the date and number are null.
                if (order != null) {
                    // read order.hasOpenIssue()
                    orderHasOpenIssue = order.hasOpenIssue();
                    // read order.created
                    orderCreated = order.created;
                    // read order.getFormattedNumero()
                    orderFormattedNumero = order.getFormattedNumero();
                }

                if((dirtyFlags & 0x11L) != 0) {
                    if(orderHasOpenIssue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read orderHasOpenIssue ? @color/red_100 : @color/white
                cardViewBackgroundColor = (orderHasOpenIssue) ? ViewDataBinding.getColorFromResource(cardView, R.color.red_100) : ViewDataBinding.getColorFromResource(cardView, R.color.white);
            }
            if ((dirtyFlags & 0x15L) != 0 && order != null) {
                // read order.getStatusColor()
                orderStatusColor = order.getStatusColor();
            }
            if ((dirtyFlags & 0x19L) != 0 && order != null) {
                // read order.getStatusLabel()
                orderStatusLabel = order.getStatusLabel();
            }
            // Mask 0x13 adds the annonce bit, so a change inside the annonce redoes this chain
            // without rereading the order's other fields.
            if ((dirtyFlags & 0x13L) != 0) {
                if (order != null) {
                    // read order.annonce
                    orderAnnonce = order.annonce;
                }
                // Repointing slot 1 here means later notifications come from whichever annonce the
                // order now holds; a null order, annonce or thumb leaves the price at 0 or the url
                // null.
                updateRegistration(1, orderAnnonce);

                if (orderAnnonce != null) {
                    // read order.annonce.price
                    orderAnnoncePrice = orderAnnonce.price;
                    // read order.annonce.thumb
                    orderAnnonceThumb = orderAnnonce.thumb;
                }

                if (orderAnnonceThumb != null) {
                    // read order.annonce.thumb.getUrl()
                    orderAnnonceThumbUrl = orderAnnonceThumb.getUrl();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setVisible(this.chip, orderHasOpenIssue);
            // The colour is resolved from resources under the same 0x11 mask that writes it, so
            // the value written is always a resolved colour and never the initial 0.
            this.cardView.setCardBackgroundColor(cardViewBackgroundColor);
            TextViewBindingAdapter.setText(this.subtitle, orderFormattedNumero);
            // The base-class view held as price receives the creation date, and the one held as
            // quantity receives the listing price.
            BindingAdapters.setDate(this.price, orderCreated);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.loadImage(this.image, orderAnnonceThumbUrl, false);
            BindingAdapters.setPriceFcfa(this.quantity, orderAnnoncePrice);
        }
        // The title view takes both the status colour (mask 0x15) and the status label (mask
        // 0x19); a full rebind sets both, while fields 166 and 167 each change only one.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setTextColorRes(this.title, orderStatusColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, orderStatusLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): order.annonce
        flag 2 (0x4L): order.getStatusColor()
        flag 3 (0x8L): order.getStatusLabel()
        flag 4 (0x10L): null
        flag 5 (0x20L): order.hasOpenIssue() is false
        flag 6 (0x40L): order.hasOpenIssue() is true
    flag mapping end*/
}
