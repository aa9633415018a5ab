/*
 * Fills an order-detail screen from an Order plus two Boolean switches, free shipping and urgent,
 * and keeps it current as observable parts of the order change. Setters and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then
 * recomputes and writes back just the values whose masks overlap them. The order, its issue, the
 * issue's last message and its annonce are watched in four registration slots; the last three are
 * re-pointed whenever a pass reads them, so the watched objects follow the current order. Vendor
 * validation comes from scanning the order's status list for a "vendor::validated" entry.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.MessageIssue;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderRating;
import com.lanridex.gartetia.model.OrderStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class OrderDetailBinding3 extends OrderDetailBinding2  {

    /**
     * Maps view ids to slots 33 to 55 of the bindings array; slots 0 to 32 hold the views whose
     * tags the constructor clears, and 56 in the public constructor is the total slot count.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_offline, 33);
        sViewsWithIds.put(R.id.neested_scrollview, 34);
        sViewsWithIds.put(R.id.iv_plainte, 35);
        sViewsWithIds.put(R.id.tv_plainte, 36);
        sViewsWithIds.put(R.id.textView, 37);
        sViewsWithIds.put(R.id.item_sep, 38);
        sViewsWithIds.put(R.id.tv_lbl_subtotal, 39);
        sViewsWithIds.put(R.id.tv_lbl_fees, 40);
        sViewsWithIds.put(R.id.tv_lbl_remise, 41);
        sViewsWithIds.put(R.id.item_sep_2, 42);
        sViewsWithIds.put(R.id.tv_lbl_total, 43);
        sViewsWithIds.put(R.id.tv_next_step, 44);
        sViewsWithIds.put(R.id.iv_shape_pm, 45);
        sViewsWithIds.put(R.id.tv_lbl_pm, 46);
        sViewsWithIds.put(R.id.iv_help_pm, 47);
        sViewsWithIds.put(R.id.tv_pm_desc, 48);
        sViewsWithIds.put(R.id.tv_pm_lbl_date, 49);
        sViewsWithIds.put(R.id.iv_shape, 50);
        sViewsWithIds.put(R.id.barrier, 51);
        sViewsWithIds.put(R.id.img_note_method, 52);
        sViewsWithIds.put(R.id.iv_issue_icon, 53);
        sViewsWithIds.put(R.id.tv_lbl_issue, 54);
        sViewsWithIds.put(R.id.tv_date_modif_title, 55);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Together with rootLayout and iconView, this holds a view from a slot the base constructor is
     * not given (0, 18 and 31), so this class keeps its own references.
     */
    @NonNull
    public final com.google.android.material.chip.Chip statusChip;
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    public long mDirtyFlags = -1L;

    public OrderDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }
    private OrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 message, 1 issue, 2 annonce, 3 order, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
        );
        this.orderButton.setTag(null);
        this.itemCard.setTag(null);
        this.addressCard.setTag(null);
        this.paymentCard.setTag(null);
        this.summaryCard.setTag(null);
        this.totalCard.setTag(null);
        this.statusIcon.setTag(null);
        // super.rootLayout is the base class's field, hidden by this class's own rootLayout; the
        // two point at different views, so each has its tag cleared.
        super.rootLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[18];
        this.iconView.setTag(null);
        this.statusChip = (com.google.android.material.chip.Chip) bindings[31];
        this.statusChip.setTag(null);
        this.loadingBar.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.quantityText.setTag(null);
        this.sellerText.setTag(null);
        this.locationText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.deliveryText.setTag(null);
        this.paymentText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.noteText.setTag(null);
        this.countText.setTag(null);
        this.reviewText.setTag(null);
        this.ratingLabel.setTag(null);
        this.categoryText.setTag(null);
        this.discountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the "rebind everything" bit; every mask tested in executeBindings
                // includes it, so a full invalidation refreshes every view.
                mDirtyFlags = 0x800L;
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
        // The ids here match those passed to notifyPropertyChanged in the three setters. An id
        // outside the three returns false, and a value of the wrong type throws ClassCastException
        // on the cast.
        if (103 == variableId) {
            setFreeShipping((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setOrder((Order) variable);
        }
        else if (131 == variableId) {
            setUrgent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeShipping(@Nullable java.lang.Boolean FreeShipping) {
        // The field is written before the flag is raised, so the pass triggered by requestRebind
        // sees the new value.
        this.mFreeShipping = FreeShipping;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        // Registering the order in slot 3 routes its change notifications to onChangeOrder; a null
        // order stops watching the previous one.
        updateRegistration(3, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setUrgent(@Nullable java.lang.Boolean Urgent) {
        this.mUrgent = Urgent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit for whole-object changes: message 0x1, issue 0x2,
        // annonce 0x4, order 0x8. A true return means the change was taken and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((MessageIssue) object, fieldId);
            case 1 :
                return onChangeIssue((Issue) object, fieldId);
            case 2 :
                return onChangeAnnonce((Annonce) object, fieldId);
            case 3 :
                return onChangeOrder((Order) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(MessageIssue Message, int fieldId) {
        // fieldId 0 signals that the whole object changed; other field ids of a message are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIssue(Issue Issue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnonce(Annonce Annonce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides the whole-object bit 0x8, five order fields get their own bits so only their views
     * are redone. 166 sets 0x40 (status color), 167 sets 0x80 (status label), 43 sets 0x100
     * (delivery fees), 141 sets 0x200 (validation state and pack views) and 132 sets 0x400
     * (validation date).
     */
    private boolean onChangeOrder(Order Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy is what the whole pass tests; branch bits added to it below never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read after the flags were taken, so a setter racing this pass
        // leaves its bit set and is picked up next time.
        java.lang.Boolean freeShipping = mFreeShipping;
        Order Order = mOrder;
        java.lang.Boolean urgent = mUrgent;
        boolean freeShippingValue = false;
        boolean notFreeShipping = false;
        boolean notFreeShippingVisible = false;
        boolean orderHasOpenIssue = false;
        int orderTotal = 0;
        int orderDiscount = 0;
        int orderPrice = 0;
        java.lang.CharSequence orderCustomLabel = null;
        java.lang.String orderOrderNumber = null;
        java.lang.String orderDateCreated = null;
        Date orderPaidAt = null;
        boolean ratingVisible = false;
        java.lang.String ratingDescription = null;
        Date ratingCreated = null;
        int ratingRate = 0;
        int orderDeliveryFees = 0;
        int orderStatusColor = 0;
        java.lang.String orderStatusLabel = null;
        boolean validated = false;
        boolean notValidated = false;
        java.lang.String packText = null;
        Drawable packIcon = null;
        Date validatedDate = null;
        java.lang.String messageContent = null;
        Date Issuemodified = null;
        java.lang.String issueHashtag = null;
        java.lang.String issueStatus = null;
        int annoncePrice = 0;
        java.lang.String annonceName = null;
        java.lang.String annonceThumbMediaUrl = null;
        boolean urgentValue = false;
        boolean issueVisible = false;

        // 0x818 covers invalidation, freeShipping and order. A null freeShipping unboxes to false,
        // so notFreeShipping is true, and bit 0x8000 then records that branch for the issue check
        // near the end.
        if ((dirtyFlags & 0x818L) != 0) {
            freeShippingValue = ViewDataBinding.safeUnbox(freeShipping);
            notFreeShipping = !freeShippingValue;
            if (notFreeShipping) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            if ((dirtyFlags & 0x810L) != 0) {
                notFreeShippingVisible = ViewDataBinding.safeUnbox(notFreeShipping);
            }
        }

        // 0xfcf joins every bit that can change an order-derived value: invalidation, order, its
        // five field bits, issue, message and annonce. Only the freeShipping and urgent bits are
        // left out.
        if ((dirtyFlags & 0xfcfL) != 0) {
            // 0x808 means invalidation or a whole-order change; any single field bit alone does
            // not redo these values.
            if ((dirtyFlags & 0x808L) != 0) {
                OrderRating rating = null;
                boolean ratingMissing = false;
                if (Order != null) {
                    orderPrice = Order.price;
                    orderHasOpenIssue = Order.hasOpenIssue();
                    orderTotal = Order.getTotalPrice();
                    orderDiscount = Order.discount;
                    orderCustomLabel = Order.getFormattedTransactionNo();
                    // For an order whose numero is 42 this yields "N° : #42".
                    orderOrderNumber = new StringBuilder("N° : #").append(Order.numero).toString();
                    orderPaidAt = Order.paidAt;
                    rating = Order.rating;
                    // The pattern and Locale.FRANCE give French day and month names, with "à"
                    // between the date and the time.
                    SimpleDateFormat createdFormat = new SimpleDateFormat("EEE dd MMM yyyy à HH:mm", Locale.FRANCE);
                    orderDateCreated = new StringBuilder("Passé le : ").append(createdFormat.format(Order.created)).toString();
                    ratingMissing = Order.rating == null;
                }
                if (rating != null) {
                    ratingDescription = rating.description;
                    ratingCreated = rating.created;
                    ratingRate = rating.rate;
                }
                // For a non-null order, ratingVisible is true exactly when the order carries a
                // rating; rate, description and date keep their defaults of 0 and null when it
                // does not.
                ratingVisible = !ratingMissing;
            }
            // Fees are re-read on the delivery-fee field bit 0x100 as well as on whole-order
            // changes.
            if ((dirtyFlags & 0x908L) != 0 && Order != null) {
                orderDeliveryFees = Order.deliveryFees;
            }
            if ((dirtyFlags & 0x848L) != 0 && Order != null) {
                orderStatusColor = Order.getStatusColor();
            }
            // 0xa08 is invalidation, the field bit 0x200 or a whole-order change. The scan stops
            // at the first entry whose status equals "vendor::validated"; with a null order,
            // validated stays false.
            if ((dirtyFlags & 0xa08L) != 0) {
                // has the vendor validated the order
                if (Order != null) {
                    Iterator iterator = Order.orderStatus.iterator();
                    while (iterator.hasNext()) {
                        OrderStatus theStatus = (OrderStatus) iterator.next();
                        if (theStatus.status.equals("vendor::validated")) {
                            validated = true;
                            break;
                        }
                    }
                }
                if (validated) {
                    // These bits only mark, in the local copy, which branch of the validated
                    // choice was taken.
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
                notValidated = !validated;
                // The text and the icon are both chosen by validated, so a validated order shows
                // the check icon with the first string and an unvalidated one shows the gift-card
                // icon with the other.
                packText = phoneText.getResources().getString(validated ? R.string.article_emballer : R.string.emballer_votre_article);
                packIcon = AppCompatResources.getDrawable(iconView.getContext(), validated ? R.drawable.ic_check : R.drawable.ic_card_giftcard);
            }
            // Same scan as above but keeps that entry's created date; it runs on bit 0x400 instead
            // of 0x200, so the two can refresh apart.
            if ((dirtyFlags & 0xc08L) != 0 && Order != null) {
                // date of the vendor validation, if any
                Iterator iterator = Order.orderStatus.iterator();
                while (iterator.hasNext()) {
                    OrderStatus theStatus = (OrderStatus) iterator.next();
                    if (theStatus.status.equals("vendor::validated")) {
                        validatedDate = theStatus.created;
                        break;
                    }
                }
            }
            // 0x80b covers invalidation, order, issue and message; each of these can change which
            // message or issue is shown.
            if ((dirtyFlags & 0x80bL) != 0) {
                Issue Issue = null;
                if (Order != null) {
                    Issue = Order.issue;
                }
                // The issue slot is re-pointed before the message is read, because the message
                // comes from the current issue; a null issue leaves slot 1 and then slot 0
                // watching nothing.
                updateRegistration(1, Issue);
                MessageIssue Message = null;
                if (Issue != null) {
                    Message = Issue.lastMessage;
                }
                updateRegistration(0, Message);
                if (Message != null) {
                    messageContent = Message.content;
                }
                // 0x80a leaves out the message bit, so a change to the message alone refreshes its
                // content without re-reading the issue's date, hashtag and status.
                if ((dirtyFlags & 0x80aL) != 0 && Issue != null) {
                    Issuemodified = Issue.modified;
                    issueHashtag = Issue.getHashtag();
                    issueStatus = Issue.status;
                }
            }
            if ((dirtyFlags & 0x888L) != 0 && Order != null) {
                orderStatusLabel = Order.getStatusLabel();
            }
            if ((dirtyFlags & 0x80cL) != 0) {
                Annonce Annonce = null;
                if (Order != null) {
                    Annonce = Order.annonce;
                }
                // Slot 2 follows the order's current annonce. Its price, name and thumbnail URL
                // stay 0 or null when either the annonce or its thumb is missing.
                updateRegistration(2, Annonce);
                Media Media = null;
                if (Annonce != null) {
                    annoncePrice = Annonce.price;
                    Media = Annonce.thumb;
                    annonceName = Annonce.name;
                }
                if (Media != null) {
                    annonceThumbMediaUrl = Media.getUrl();
                }
            }
        }
        // urgent is unboxed only on its own bit or invalidation; a null value counts as false.
        if ((dirtyFlags & 0x820L) != 0) {
            urgentValue = ViewDataBinding.safeUnbox(urgent);
        }
        // The addressCard is shown only when the free-shipping branch recorded 0x8000, the order
        // exists and it has an issue. For example, freeShipping null with an order holding an
        // issue gives true.
        issueVisible = (dirtyFlags & 0x8000L) != 0 && Order != null && Order.issue != null;
        // Turns visibility back off when the free-shipping block did not run this pass or free
        // shipping is on.
        if ((dirtyFlags & 0x818L) == 0 || !notFreeShipping) {
            issueVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0xa08L) != 0) {
            // orderButton and emailText both show only while the vendor has not validated the
            // order.
            BindingAdapters.setVisible(this.orderButton, notValidated);
            this.iconView.setImageDrawable(packIcon);
            TextViewBindingAdapter.setText(this.phoneText, packText);
            BindingAdapters.setVisible(this.emailText, notValidated);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // setLoading on orderButton follows the urgent switch alone, separately from the
            // button's visibility above.
            BindingAdapters.setLoading(this.orderButton, urgentValue, true, null);
        }
        // One whole-order change rewrites all these views together, mixing values from the order
        // and from its rating.
        if ((dirtyFlags & 0x808L) != 0) {
            BindingAdapters.setVisible(this.itemCard, orderHasOpenIssue);
            BindingAdapters.setVisible(this.summaryCard, ratingVisible);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingRate);
            TextViewBindingAdapter.setText(this.titleText, orderDateCreated);
            TextViewBindingAdapter.setText(this.statusText, orderOrderNumber);
            BindingAdapters.setPriceFcfa(this.deliveryText, orderTotal);
            BindingAdapters.setDate(this.addressText, orderPaidAt);
            TextViewBindingAdapter.setText(this.noteText, ratingDescription);
            BindingAdapters.setDateTime(this.countText, ratingCreated);
            BindingAdapters.setPriceFcfa(this.reviewText, orderDiscount);
            BindingAdapters.setPriceFcfa(this.categoryText, orderPrice);
            TextViewBindingAdapter.setText(this.discountText, orderCustomLabel);
        }
        if ((dirtyFlags & 0x818L) != 0) {
            // This uses the same 0x818 mask that computed issueVisible, so the card is never set
            // from a stale value.
            BindingAdapters.setVisible(this.addressCard, issueVisible);
        }
        // loadingBar shows when free shipping is on, and the other seven views show when it is
        // off.
        if ((dirtyFlags & 0x810L) != 0) {
            BindingAdapters.setVisible(this.paymentCard, notFreeShippingVisible);
            BindingAdapters.setVisible(this.totalCard, notFreeShippingVisible);
            BindingAdapters.setVisible(super.rootLayout, notFreeShippingVisible);
            BindingAdapters.setVisible(this.loadingBar, freeShippingValue);
            BindingAdapters.setVisible(this.titleText, notFreeShippingVisible);
            BindingAdapters.setVisible(this.sellerText, notFreeShippingVisible);
            BindingAdapters.setVisible(this.statusText, notFreeShippingVisible);
            BindingAdapters.setVisible(this.ratingLabel, notFreeShippingVisible);
        }
        // The thumbnail, price and name of the annonce are redone together whenever slot 2 or the
        // order changes.
        if ((dirtyFlags & 0x80cL) != 0) {
            BindingAdapters.loadImage(this.statusIcon, annonceThumbMediaUrl, false);
            BindingAdapters.setPriceFcfa(this.quantityText, annoncePrice);
            TextViewBindingAdapter.setText(this.dateText, annonceName);
        }
        // The issue's status, modified date and hashtag are refreshed without the message bit.
        if ((dirtyFlags & 0x80aL) != 0) {
            TextViewBindingAdapter.setText(this.statusChip, issueStatus);
            BindingAdapters.setDateSummary(this.subtitleText, Issuemodified);
            TextViewBindingAdapter.setText(this.locationText, issueHashtag);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, messageContent);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            BindingAdapters.setPriceFcfa(this.oldPriceText, orderDeliveryFees);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingAdapters.setDate(this.paymentText, validatedDate);
        }
        // ratingLabel is set by three separate masks: visibility on 0x810, color on 0x848 and text
        // on 0x888. A change to only the status color field leaves its text alone.
        if ((dirtyFlags & 0x848L) != 0) {
            BindingAdapters.setTextColorRes(this.ratingLabel, orderStatusColor);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            TextViewBindingAdapter.setText(this.ratingLabel, orderStatusLabel);
        }
    }
}
