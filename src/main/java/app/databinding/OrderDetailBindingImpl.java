/*
 * Binds an order-detail screen to an Order and a loading flag. Setters and observable callbacks
 * only set bits in mDirtyFlags. executeBindings later snapshots those bits, recomputes just the
 * values whose masks they touch and pushes them into the views. Seven observable objects are
 * watched through numbered registration slots 0–6: the order, its annonce, the annonce brand, its
 * payment method, its issue, the issue's last message and its delivery address. Each slot is
 * re-registered as executeBindings walks the chain from the order. Named property ids on the order
 * and annonce map to finer bits, so a single-field change refreshes only its own views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.BR;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.DeliveryAddress;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.MessageIssue;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderDeliver;
import com.lanridex.gartetia.model.OrderRating;
import com.lanridex.gartetia.model.PaymentMethod;

import java.util.Date;

/**
 * Every view comes from a single mapBindings pass over the inflated root. Views at slots 36–66 are
 * located only through the id table below, while lower slots are the ones whose tags are cleared
 * and that receive bound values.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding {

    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, so
     * mapBindings can find it by id. All slots here lie between 36 and 66, above every slot that
     * receives a value.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_offline, 36);
        sViewsWithIds.put(R.id.neested_scrollview, 37);
        sViewsWithIds.put(R.id.lyt_root, 38);
        sViewsWithIds.put(R.id.icon_rate, 39);
        sViewsWithIds.put(R.id.bt_close_rate, 40);
        sViewsWithIds.put(R.id.tv_text, 41);
        sViewsWithIds.put(R.id.tv_desc, 42);
        sViewsWithIds.put(R.id.iv_plainte, 43);
        sViewsWithIds.put(R.id.tv_plainte, 44);
        sViewsWithIds.put(R.id.tv_lbl_numero, 45);
        sViewsWithIds.put(R.id.tv_lbl_date, 46);
        sViewsWithIds.put(R.id.tv_lbl_destinataire, 47);
        sViewsWithIds.put(R.id.lyt_state, 48);
        sViewsWithIds.put(R.id.barrier, 49);
        sViewsWithIds.put(R.id.item_sep, 50);
        sViewsWithIds.put(R.id.tv_lbl_subtotal, 51);
        sViewsWithIds.put(R.id.tv_lbl_fees, 52);
        sViewsWithIds.put(R.id.tv_lbl_remise, 53);
        sViewsWithIds.put(R.id.item_sep_2, 54);
        sViewsWithIds.put(R.id.tv_lbl_total, 55);
        sViewsWithIds.put(R.id.sep, 56);
        sViewsWithIds.put(R.id.img_delivery, 57);
        sViewsWithIds.put(R.id.tv_lbl_delivery, 58);
        sViewsWithIds.put(R.id.sep2, 59);
        sViewsWithIds.put(R.id.img_payment_method, 60);
        sViewsWithIds.put(R.id.tv_lbl_payment, 61);
        sViewsWithIds.put(R.id.img_note_method, 62);
        sViewsWithIds.put(R.id.iv_issue_icon, 63);
        sViewsWithIds.put(R.id.tv_lbl_issue, 64);
        sViewsWithIds.put(R.id.tv_date_modif_title, 65);
        sViewsWithIds.put(R.id.progress_bar, 66);
    }
    /**
     * These four views are held on this class rather than passed to the parent constructor; their
     * slots are 0, 25, 34 and 9.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.TextView tvTitle;
    public final com.google.android.material.chip.Chip chipStatus;
    public final android.widget.TextView tvAmount;

    /**
     * Maps 67 views, slots 0 to 66, from the root in one pass; the null argument means no include
     * layouts are resolved.
     */
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, null, sViewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable registration slots, matching cases 0–6 in
        // onFieldChange. The casts assume each slot holds that exact widget type, and a layout
        // change that moves a view would throw ClassCastException here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (android.widget.ImageButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.widget.ProgressBar) bindings[66]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[27]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried for mapping, so the views keep no leftover tag
        // after the binding takes over.
        this.actionButton.setTag(null);
        this.summaryCard.setTag(null);
        this.itemsCard.setTag(null);
        this.addressCard.setTag(null);
        this.paymentCard.setTag(null);
        this.deliveryCard.setTag(null);
        this.totalCard.setTag(null);
        this.avatar.setTag(null);
        this.bottomFooter.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[25];
        this.tvTitle.setTag(null);
        this.chipStatus = (com.google.android.material.chip.Chip) bindings[34];
        this.chipStatus.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[9];
        this.tvAmount.setTag(null);
        this.ratingBar.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        this.reference.setTag(null);
        this.customerName.setTag(null);
        this.phone.setTag(null);
        this.email.setTag(null);
        this.city.setTag(null);
        this.street.setTag(null);
        this.zipCode.setTag(null);
        this.country.setTag(null);
        this.note.setTag(null);
        this.discount.setTag(null);
        this.tax.setTag(null);
        this.shipping.setTag(null);
        this.total.setTag(null);
        this.paymentMethod.setTag(null);
        this.deliveryDate.setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be fetched back
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x1000, so this one bit already forces every group to recompute.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including ones from a field change that has not yet been
            // executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 103 is the id of the loading variable, 127 the id of the order variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException from the cast.
        if (103 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setOrder((com.lanridex.gartetia.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        // A Boolean is not observable, so unlike setOrder no listener is registered; later changes
        // reach the views only through another call to this setter.
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x80 feeds the 0x10a0 and 0x1080 masks, so only loading-dependent visibility is
            // redone.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding object itself, since it is observable, before a
        // rebind of the views is scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setOrder(com.lanridex.gartetia.model.Order Order) {
        // Moves the slot-5 listener from any previous order to this one, so later changes to the
        // new order call onFieldChange with id 5. A null order leaves the slot without a listener.
        updateRegistration(5, Order);
        this.mOrder = Order;
        synchronized(this) {
            // 0x20 appears in nearly every mask, so replacing the order recomputes almost every
            // derived value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration. Returning true tells the
        // base binding that views are stale and a rebind is due, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAnnonceBrand((com.lanridex.gartetia.model.Brand) object, fieldId);
            case 1 :
                return onChangeOrderPaymentMethod((com.lanridex.gartetia.model.PaymentMethod) object, fieldId);
            case 2 :
                return onChangeOrderIssueLastMessage((com.lanridex.gartetia.model.MessageIssue) object, fieldId);
            case 3 :
                return onChangeOrderIssue((com.lanridex.gartetia.model.Issue) object, fieldId);
            case 4 :
                return onChangeOrderAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
            case 5 :
                return onChangeOrder((com.lanridex.gartetia.model.Order) object, fieldId);
            case 6 :
                return onChangeOrderDeliveryAddress((com.lanridex.gartetia.model.DeliveryAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderAnnonceBrand(com.lanridex.gartetia.model.Brand OrderAnnonceBrand, int fieldId) {
        // Only a whole-object change on the brand is tracked; any specific property id on it is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPaymentMethod(com.lanridex.gartetia.model.PaymentMethod OrderPaymentMethod, int fieldId) {
        // Only whole-object changes refresh the payment method display name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIssueLastMessage(com.lanridex.gartetia.model.MessageIssue OrderIssueLastMessage, int fieldId) {
        // A whole-object change here refreshes only the last-message text through mask 0x102c, not
        // the issue status or date.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIssue(com.lanridex.gartetia.model.Issue OrderIssue, int fieldId) {
        // Bit 0x8 covers both the last-message group and the narrower status, hashtag and modified
        // group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderAnnonce(com.lanridex.gartetia.model.Annonce OrderAnnonce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOrder(com.lanridex.gartetia.model.Order Order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 166) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        else if (fieldId == 167) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        else if (fieldId == 43) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOrderDeliveryAddress(com.lanridex.gartetia.model.DeliveryAddress OrderDeliveryAddress, int fieldId) {
        // Bit 0x40 together with 0x20 forms mask 0x1060, the address-line group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being set marks new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        Order order = mOrder;
        boolean notLoading = false;
        boolean notLoadingUnboxed = false;
        int deliveryFees = 0;
        String recipient = null;
        String issueLabel = null;
        String statusText = null;
        String orderAnnonceBrandName = null;
        boolean hasBrand = false;
        boolean hasEtat = false;
        String addressLine2 = null;
        int orderDiscount = 0;
        int subtotal = 0;
        int orderRatingRate = 0;
        String orderDeliveryAddressAddress = null;
        int orderTotal = 0;
        boolean summaryVisible = false;
        int statusColor = 0;
        String orderAnnonceThumbUrl = null;
        String orderIssueStatus = null;
        Date orderRatingCreated = null;
        boolean deliveryShown = false;
        String qtyText = null;
        String orderAnnonceEtatTitle = null;
        int orderPrice = 0;
        String delivererName = null;
        String orderPaymentMethodDisplayName = null;
        String orderAnnonceName = null;
        String orderNumero = null;
        Date orderCreated = null;
        CharSequence orderSummary = null;
        String orderIssueLastMessageContent = null;
        boolean summaryHidden = false;
        Date orderIssueModified = null;
        String orderRatingDescription = null;

        // the bits above 0x1000 select the branch taken by the derived values below
        if ((dirtyFlags & 0x10a0L) != 0) {
            // safeUnbox turns a null flag into false, so an unset loading value counts as not
            // loading.
            notLoading = !ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 0x10a0L) != 0) {
                // These bits exist only in the local copy. 0x4000 and 0x40000 gate ratingShown and
                // hasIssue further down, so while loading both stay false.
                if (notLoading) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Only the loading bit or a full refresh reaches this, feeding the payment, total and
            // footer card visibility.
            if ((dirtyFlags & 0x1080L) != 0) {
                notLoadingUnboxed = ViewDataBinding.safeUnbox(notLoading);
            }
        }

        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1020L) != 0) {
                OrderRating orderRating = null;
                boolean deliveryHidden = false;
                if (order != null) {
                    orderPrice = order.price;
                    orderNumero = order.numero;
                    orderTotal = order.getTotalPrice();
                    long orderId = order.id;
                    OrderDeliver livreur;
                    // Uses the deliverer name when the order has a positive id and a deliverer. A
                    // positive id without a deliverer gets the fixed seller-delivered label, and
                    // an id of zero or below leaves the text null.
                    if (orderId > 0L && (livreur = order.livreur) != null) {
                        delivererName = livreur.name;
                    }
                    else {
                        delivererName = orderId > 0L ? "Livr\u00e9 par le vendeur" : null;
                    }
                    // For example, a qty of 3 gives the text "x 3".
                    qtyText = "x " + order.qty;
                    // int product: a price of 1500 and a qty of 3 give 4500, and values past
                    // Integer.MAX_VALUE wrap.
                    subtotal = order.price * order.qty;
                    orderDiscount = order.discount;
                    orderSummary = order.getFormattedTransactionNo();
                    if (order.deliveryAddress != null) {
                        // Builds "name (phone)", for example name N and phone P give "N (P)". A
                        // null name or phone prints as the word null, and a missing address leaves
                        // recipient null.
                        recipient = order.deliveryAddress.name + " (" + order.deliveryAddress.phone + ")";
                    }
                    orderRating = order.rating;
                    deliveryHidden = order.isRatingClosed();
                    orderCreated = order.created;
                }
                // A missing rating leaves the description and date null and the rate at 0, which
                // empties the rating widgets.
                if (orderRating != null) {
                    orderRatingDescription = orderRating.description;
                    orderRatingCreated = orderRating.created;
                    orderRatingRate = orderRating.rate;
                }
                deliveryShown = !deliveryHidden;
                if ((dirtyFlags & 0x1020L) != 0) {
                    if (deliveryShown) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // With no order, hasOpenIssue is never called, so summaryVisible stays false and
            // summaryHidden becomes true.
            if ((dirtyFlags & 0x10a0L) != 0) {
                if (order != null) {
                    summaryVisible = order.hasOpenIssue();
                }
                summaryHidden = !summaryVisible;
                if ((dirtyFlags & 0x10a0L) != 0) {
                    if (summaryHidden) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Delivery fees are recomputed on a full refresh, a new order, or property 43 alone
            // (0x800).
            if ((dirtyFlags & 0x1820L) != 0 && order != null) {
                deliveryFees = order.deliveryFees;
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                PaymentMethod orderPaymentMethod = null;
                if (order != null) {
                    orderPaymentMethod = order.paymentMethod;
                }
                // Re-registers slot 1 on the payment method now held by the order, so swapping it
                // for another object moves the listener with it.
                updateRegistration(1, orderPaymentMethod);
                if (orderPaymentMethod != null) {
                    orderPaymentMethodDisplayName = orderPaymentMethod.displayName;
                }
            }
            if ((dirtyFlags & 0x1220L) != 0 && order != null) {
                statusColor = order.getStatusColor();
            }
            if ((dirtyFlags & 0x102cL) != 0) {
                Issue orderIssue = null;
                if (order != null) {
                    orderIssue = order.issue;
                }
                // Slots 3 and 2 are refreshed in chain order: the issue first, then its last
                // message, which is reached through that issue.
                updateRegistration(3, orderIssue);
                MessageIssue orderIssueLastMessage = null;
                if (orderIssue != null) {
                    orderIssueLastMessage = orderIssue.lastMessage;
                }
                updateRegistration(2, orderIssueLastMessage);
                if (orderIssueLastMessage != null) {
                    orderIssueLastMessageContent = orderIssueLastMessage.content;
                }
                // The narrower 0x1028 mask leaves out 0x4, so a last-message change alone does not
                // reread status, hashtag or modified date.
                if ((dirtyFlags & 0x1028L) != 0 && orderIssue != null) {
                    orderIssueModified = orderIssue.modified;
                    issueLabel = orderIssue.getHashtag();
                    orderIssueStatus = orderIssue.status;
                }
            }
            if ((dirtyFlags & 0x1420L) != 0 && order != null) {
                statusText = order.getStatusLabel();
            }
            // The outer mask 0x1131 unites three nested groups: brand (0x1031), etat (0x1130) and
            // thumbnail with name (0x1030). Property 56 alone therefore reaches only the etat
            // group.
            if ((dirtyFlags & 0x1131L) != 0) {
                Annonce orderAnnonce = null;
                if (order != null) {
                    orderAnnonce = order.annonce;
                }
                updateRegistration(4, orderAnnonce);
                if ((dirtyFlags & 0x1031L) != 0) {
                    Brand orderAnnonceBrand = null;
                    if (orderAnnonce != null) {
                        orderAnnonceBrand = orderAnnonce.brand;
                    }
                    // Registered only inside the brand group, so property 56 on the annonce does
                    // not re-register the brand listener.
                    updateRegistration(0, orderAnnonceBrand);
                    hasBrand = orderAnnonceBrand != null;
                    if (orderAnnonceBrand != null) {
                        orderAnnonceBrandName = orderAnnonceBrand.name;
                    }
                }
                if ((dirtyFlags & 0x1130L) != 0) {
                    Etat orderAnnonceEtat = null;
                    if (orderAnnonce != null) {
                        orderAnnonceEtat = orderAnnonce.etat;
                    }
                    hasEtat = orderAnnonceEtat != null;
                    if (orderAnnonceEtat != null) {
                        orderAnnonceEtatTitle = orderAnnonceEtat.title;
                    }
                }
                if ((dirtyFlags & 0x1030L) != 0) {
                    Media orderAnnonceThumb = null;
                    if (orderAnnonce != null) {
                        orderAnnonceThumb = orderAnnonce.thumb;
                        orderAnnonceName = orderAnnonce.name;
                    }
                    // A missing thumbnail leaves the URL null, which is passed to loadImage as is.
                    if (orderAnnonceThumb != null) {
                        orderAnnonceThumbUrl = orderAnnonceThumb.getUrl();
                    }
                }
            }
            if ((dirtyFlags & 0x1060L) != 0) {
                DeliveryAddress orderDeliveryAddress = null;
                if (order != null) {
                    orderDeliveryAddress = order.deliveryAddress;
                }
                // Slot 6 follows the order's current address, so replacing the address object
                // keeps change tracking on the new one.
                updateRegistration(6, orderDeliveryAddress);
                if (orderDeliveryAddress != null) {
                    addressLine2 = orderDeliveryAddress.adreessLigne2;
                    orderDeliveryAddressAddress = orderDeliveryAddress.address;
                }
            }
        }

        // Needs bit 0x40000, set only when not loading, so during loading hasIssue is false
        // whatever the order holds.
        boolean hasIssue = (dirtyFlags & 0x40000L) != 0 && order != null && order.issue != null;
        // The delivery card shows only when the rating is not closed and there is no open issue.
        boolean deliveryCardVisible = (dirtyFlags & 0x1020L) != 0 && deliveryShown && summaryHidden;
        boolean ratingShown = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            // True when there is no order or when the order has a rating, for example an order
            // whose rating is null gives false.
            ratingShown = !(order != null && order.rating == null);
        }
        // The action button shows only with no open issue and loading off.
        boolean actionButtonVisible = (dirtyFlags & 0x10a0L) != 0 && summaryHidden && notLoading;
        // The items card needs loading off and an issue present; the address card needs loading
        // off and ratingShown.
        boolean itemsCardVisible = (dirtyFlags & 0x10a0L) != 0 && notLoading && hasIssue;
        boolean addressCardVisible = (dirtyFlags & 0x10a0L) != 0 && notLoading && ratingShown;

        if ((dirtyFlags & 0x10a0L) != 0) {
            BindingAdapters.setVisible(this.actionButton, actionButtonVisible);
            BindingAdapters.setVisible(this.itemsCard, itemsCardVisible);
            BindingAdapters.setVisible(this.addressCard, addressCardVisible);
        }
        // The order group writes the values gathered above into their views, including dates
        // through setDate and setDateTime and amounts through setPriceFcfa.
        if ((dirtyFlags & 0x1020L) != 0) {
            BindingAdapters.setVisible(this.summaryCard, summaryVisible);
            BindingAdapters.setVisible(this.deliveryCard, deliveryCardVisible);
            TextViewBindingAdapter.setText(this.tvTitle, orderSummary);
            RatingBarBindingAdapter.setRating(this.ratingBar, orderRatingRate);
            TextViewBindingAdapter.setText(this.title, qtyText);
            BindingAdapters.setDate(this.price, orderCreated);
            TextViewBindingAdapter.setText(this.status, recipient);
            BindingAdapters.setPriceFcfa(this.phone, orderPrice);
            TextViewBindingAdapter.setText(this.city, delivererName);
            TextViewBindingAdapter.setText(this.country, orderNumero);
            // The total is widened once to long and reused for both note and label.
            long totalAmount = orderTotal;
            BindingAdapters.setPriceFcfa(this.note, totalAmount);
            TextViewBindingAdapter.setText(this.tax, orderRatingDescription);
            BindingAdapters.setDateTime(this.shipping, orderRatingCreated);
            BindingAdapters.setPriceFcfa(this.paymentMethod, orderDiscount);
            BindingAdapters.setPriceFcfa(this.deliveryDate, subtotal);
            BindingAdapters.setPriceFcfa(this.label, totalAmount);
        }
        // All three cards follow only the loading flag: hidden while loading, shown otherwise.
        if ((dirtyFlags & 0x1080L) != 0) {
            BindingAdapters.setVisible(this.paymentCard, notLoadingUnboxed);
            BindingAdapters.setVisible(this.totalCard, notLoadingUnboxed);
            BindingAdapters.setVisible(this.bottomFooter, notLoadingUnboxed);
        }
        // Passes false as loadImage's third argument with the thumbnail URL.
        if ((dirtyFlags & 0x1030L) != 0) {
            BindingAdapters.loadImage(this.avatar, orderAnnonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.zipCode, orderAnnonceName);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            TextViewBindingAdapter.setText(this.chipStatus, orderIssueStatus);
            BindingAdapters.setDateSummary(this.quantity, orderIssueModified);
            TextViewBindingAdapter.setText(this.street, issueLabel);
        }
        // Color and text of tvAmount come from separate bits (0x200 and 0x400), so either can
        // refresh without the other.
        if ((dirtyFlags & 0x1220L) != 0) {
            BindingAdapters.setTextColorRes(this.tvAmount, statusColor);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, statusText);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, orderDeliveryAddressAddress);
            TextViewBindingAdapter.setText(this.total, addressLine2);
        }
        if ((dirtyFlags & 0x102cL) != 0) {
            TextViewBindingAdapter.setText(this.date, orderIssueLastMessageContent);
        }
        // The reference view is hidden when the annonce has no etat, and its text is then null.
        if ((dirtyFlags & 0x1130L) != 0) {
            TextViewBindingAdapter.setText(this.reference, orderAnnonceEtatTitle);
            BindingAdapters.setVisible(this.reference, hasEtat);
        }
        // Only this view depends on bit 0x800 besides a full refresh or a new order.
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdapters.setPriceFcfa(this.customerName, deliveryFees);
        }
        // The email view shows the brand name and is hidden when there is no brand.
        if ((dirtyFlags & 0x1031L) != 0) {
            TextViewBindingAdapter.setText(this.email, orderAnnonceBrandName);
            BindingAdapters.setVisible(this.email, hasBrand);
        }
        // A payment method with no display name, or none at all, sets null text.
        if ((dirtyFlags & 0x1022L) != 0) {
            TextViewBindingAdapter.setText(this.discount, orderPaymentMethodDisplayName);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1;
}
