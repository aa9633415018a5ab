/*
 * Binds an Order and its nested Annonce onto an order card: an issue chip and card tint, a rating
 * bar, the order number, creation date, quantity, total price, status label and color, and the
 * product thumbnail. setVariable sets the Order and observes it in slot 1. executeBindings
 * registers the Order's annonce in slot 0, so changes on the nested object also reach
 * onFieldChange. Each bit in dirtyFlags selects a group of views through a mask, so a single Order
 * field change repaints only the status text or its color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderRating;

import java.util.Date;

public class OrderItemBinding2 extends OrderItemBinding  {

    @Nullable
    public static final SparseIntArray viewIndexes;
    @NonNull
    public final MaterialCardView cardRoot;
    // dirty bits: 0x1 annonce, 0x2 order, 0x4/0x8 order fields, 0x10 full rebind
    public long dirtyFlags = -1L;

    public OrderItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the card root, 1 to 8 are bound views, and 9 and 10 come from
        // viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, OrderItemBinding2.viewIndexes));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the nested Annonce and slot 1 for the Order.
        super(bindingComponent, root, 2, (Chip) bindings[7], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[9], (AppCompatRatingBar) bindings[8], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        this.statusChip.setTag((Object)null);
        this.productImage.setTag((Object)null);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag((Object)null);
        this.ratingBar.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.quantityText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.totalText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings (0x1f, 0x12, 0x13, 0x16 and 0x1a), so
            // this bit alone refreshes every view.
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            Order order1 = (Order)variable;
            // Observing the Order in slot 1 keeps slot 0 free for the Annonce, which
            // executeBindings registers once it reads order.annonce.
            updateRegistration(1, order1);
            this.mOrder = order1;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeAnnonce((Annonce)object, fieldId);
                break;
            case 1:
                result = this.onChangeOrder((Order)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeAnnonce(Annonce object, int fieldId) {
        // Only a whole-object change of the Annonce counts. It sets 0x1, which reaches just the
        // thumbnail through mask 0x13.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeOrder(Order object, int fieldId) {
        // Field 0 is a whole-Order change. Fields 166 and 167 each dirty one bit, for the status
        // color and the status label; any other field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 166) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId != 167) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }

    @Override
    public void executeBindings() {
      
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Order order = this.mOrder;

        boolean flagged = false;
        String quantityLabel = null;
        Date createdDate = null;
        CharSequence nameValue = null;
        int totalValue = 0;
        int cardColor = 0;
        OrderRating rating = null;
        String thumbUrl = null;
        int rate = 0;
        boolean ratingVisible = false;
        int dateValue = 0;
        Annonce annonce = null;
        Media thumb = null;

        String dateString = null;
        if ((dirtyFlags & 0x1fL) != 0L) {

            if ((dirtyFlags & 0x12L) != 0L) {

                if (order != null) {
                    flagged = order.hasOpenIssue();
                    // Example: a qty of 2 gives "x 2".
                    quantityLabel = "x " + order.qty;

                    rating = order.rating;
                    totalValue = order.getTotalPrice();
                    // The rating bar shows when isRatingClosed is true. Its rate comes from the
                    // Order's rating, or is 0 when there is no rating.
                    ratingVisible = order.isRatingClosed();
                    createdDate = order.created;
                    nameValue = order.getFormattedNumero();

                } else {
                    // With a null Order everything falls back to defaults: no chip, a white card,
                    // a hidden rating of 0, null texts, and a total of 0 passed to setPriceFcfa.
                    totalValue = 0;
                    ratingVisible = false;
                }

                if ((dirtyFlags & 0x12L) != 0L) {

                    if (flagged) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Example: an Order whose hasOpenIssue is true shows statusChip and tints the card
                // with red_100; otherwise the chip hides and the card is white. The color is
                // resolved against cardRoot's resources.
                cardColor = ViewDataBinding.getColorFromResource(cardRoot, (flagged) ? R.color.red_100 : R.color.white);

                if (rating != null) {
                    rate = rating.rate;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (order != null) {
                    dateString = order.getStatusLabel();
                }

            }
            // Mask 0x13: a new Order, a full rebind or a whole-Annonce change re-reads the
            // thumbnail URL.
            if ((dirtyFlags & 0x13L) != 0L) {

                if (order!= null) {
                    annonce = order.annonce;
                }
                // Runs even when annonce is null, which empties slot 0 so a previous Order's
                // Annonce stops dirtying this card; a non-null Annonce becomes the observed
                // object.
                updateRegistration(0, annonce);


                if (annonce != null) {
                    thumb = annonce.thumb;
                }
                if (thumb != null) {
                    thumbUrl = thumb.getUrl();
                }
            }
            // Mask 0x16: field 166 alone recomputes and applies only the status color resource id,
            // which defaults to 0 when the Order is null.
            if ((dirtyFlags & 0x16L) != 0L) {

                if (order != null) {

                    dateValue = order.getStatusColor();
                }
            }
        }

        // Example: the snapshot 0x8 left by field 167 skips this block and the next two, and
        // reaches only the status label block at the end.
        if ((dirtyFlags & 0x12L) != 0L) {

            app.binding.BindingAdapters
            .setVisible(this.statusChip, flagged);

            this.cardRoot.setCardBackgroundColor(cardColor);

            RatingBarBindingAdapter.setRating(this.ratingBar
                    , rate);
            app.binding.BindingAdapters
                    .setVisible(this.ratingBar, ratingVisible);


            TextViewBindingAdapter.setText(this.nameText, nameValue);


            // priceText receives the Order's creation date, formatted by setDateTime.
            app.binding.BindingAdapters
                    .setDateTime(this.priceText, createdDate);


            TextViewBindingAdapter.setText(this.quantityText
                    , quantityLabel);
            app.binding.BindingAdapters
                    .setPriceFcfa(this.totalText, totalValue);
        }


        if ((dirtyFlags & 0x13L) != 0L) {
            app.binding.BindingAdapters
                    .loadImage(this.productImage, thumbUrl, false);
        }

        if ((dirtyFlags & 0x16L) != 0L) {
            // dateText carries the order status: its color is set here and its text at the end of
            // the pass.
            app.binding.BindingAdapters
                    .setTextColorRes(this.dateText, dateValue);

        }

        if ((dirtyFlags & 0x1aL) != 0L) {

            TextViewBindingAdapter.setText(this.dateText, dateString);

        }

    }

    static {
        viewIndexes = new SparseIntArray();
        // Gives slots 9 and 10 to views that are found by id and not bound.
        OrderItemBinding2.viewIndexes.put(R.id.lyt_root, 9);
        OrderItemBinding2.viewIndexes.put(R.id.tv_quantity_title, 10);
    }
}
