/*
 * Binds one delivery option card. A delivery object registered at local field 0 supplies an image,
 * a title, a fee, a name and a French delivery-time text, and its selected state drives the card's
 * colors and which of two check icons is visible. The bits are 0x1 for a new or wholly changed
 * delivery, 0x2 for field 157 and 0x4 for invalidate-all. Content views use mask 0x5 and selection
 * views use 0x7, so a field 157 change alone only re-reads isSelected and repaints the selection
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DeliverResponse;
import com.lanridex.gartetia.model.Media;

import app.binding.BindingAdapters;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ItemDeliveryBinding extends DeliveryBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 8 and 9 are found by id, while slots 0 to 7 come from binding tags; slots 6 and 7
        // are the selected and unselected icons.
        viewsWithIds.put(R.id.sep, 8);
        viewsWithIds.put(R.id.lyt_selected, 9);
    }

    public final MaterialCardView cardView;
    public final ImageView selectedIcon;
    public final ImageView unselectedIcon;

    public long dirtyFlags = -1;


    public ItemDeliveryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds));
    }

    private ItemDeliveryBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1 
                , (ShapeableImageView) objects[1],
                (RelativeLayout) objects[9],
                (View) objects[8],
                (TextView) objects[2],
                (TextView) objects[4],
                (TextView) objects[5],
                (TextView) objects[3]
                );
        this.imageView.setTag(null);
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.selectedIcon = (ImageView) objects[6];
        this.selectedIcon.setTag(null);
        this.unselectedIcon = (ImageView) objects[7];
        this.unselectedIcon.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only id 122 is accepted; the registration routes the delivery's change events to
        // onChangeDelivery.
        if (122 == variableId) {
            DeliverResponse delivery = (DeliverResponse) variable;
            updateRegistration(0, delivery);
            this.delivery = delivery;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelivery((com.lanridex.gartetia.model.DeliverResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelivery(com.lanridex.gartetia.model.DeliverResponse Delivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean deliverySelected = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliverResponse delivery = this.delivery;
        boolean deliveryIsVendor = false;
        String deliveryStatus = null;
        Media deliveryMedia = null;
        int deliveryFees = 0;
        String deliveryMediaUrl = null;
        String deliveryName = null;
        String deliveryTitle = null;
        int cardStrokeColor = 0;
        int cardBackgroundColor = 0;
        boolean deliveryNotSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The content values keep their defaults when the delivery is null: null texts and
            // URL, fee 0, and isVendor false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (delivery != null) {
                    deliveryMedia = delivery.media;
                    Date deliveryDeliveryDate = delivery.deliveryDate;
                    // A missing delivery date gives an empty status text rather than null.
                    if (deliveryDeliveryDate == null) {
                        deliveryStatus = "";
                    } else {
                        Date now = Calendar.getInstance().getTime();
                        if (now == null) {
                            throw new IllegalArgumentException("Dates must not be null");
                        }
                        // Both calendars use the device's default time zone, and so do the
                        // formatters below, so "today" and the shown time follow the device's
                        // settings.
                        Calendar deliveryCalendar = Calendar.getInstance();
                        deliveryCalendar.setTime(deliveryDeliveryDate);
                        Calendar nowCalendar = Calendar.getInstance();
                        nowCalendar.setTime(now);
                        // a delivery today only shows the time
                        if (deliveryCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
                                && deliveryCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                                && deliveryCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) {
                            // Example: a delivery today at 14:05 shows "Livraison à 14:05".
                            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.FRENCH);
                            deliveryStatus = "Livraison \u00e0 " + timeFormat.format(delivery.deliveryDate);
                        } else {
                            // Any other day, past or future, gets the French short weekday name
                            // and the two-digit day of month before the time, as in "Livraison le
                            // " plus that day text plus " à 14:05".
                            SimpleDateFormat dayFormat = new SimpleDateFormat("EEE dd", Locale.FRENCH);
                            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.FRENCH);
                            deliveryStatus = "Livraison le " + dayFormat.format(delivery.deliveryDate)
                                    + " \u00e0 " + timeFormat.format(delivery.deliveryDate);
                        }
                    }
                    // read delivery.isVendor
                    deliveryIsVendor = delivery.isVendor;
                    // A vendor delivery shows a fixed title instead of its name; the name is still
                    // read for dateView below.
                    deliveryTitle = !deliveryIsVendor ? delivery.name : "Livr\u00e9 par le vendeur";
                    // read delivery.fees
                    deliveryFees = delivery.fees;
                    // read delivery.name
                    deliveryName = delivery.name;
                }
                // A missing media object leaves the image URL null.
                if (deliveryMedia != null) {
                    deliveryMediaUrl = deliveryMedia.getUrl();
                }
            }
            // Selection is read for every dirty bit, so field 157 updates the colors and icons
            // without rebuilding the text views; a null delivery counts as not selected.
            if (delivery != null) {
                deliverySelected = delivery.isSelected();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (deliverySelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // A selected card gets a colorPrimary stroke and a grey_10 background, and an
            // unselected card gets a grey_20 stroke and a white background, resolved through the
            // card view.
            cardStrokeColor = ViewDataBinding.getColorFromResource(this.cardView,
                    deliverySelected ? R.color.colorPrimary : R.color.grey_20);
            deliveryNotSelected = !deliverySelected;
            cardBackgroundColor = ViewDataBinding.getColorFromResource(this.cardView,
                    deliverySelected ? R.color.grey_10 : R.color.white);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.imageView, deliveryMediaUrl, false);
            TextViewBindingAdapter.setText(this.titleView, deliveryTitle);
            BindingAdapters.setPriceFcfa(this.priceView, deliveryFees);
            TextViewBindingAdapter.setText(this.statusView, deliveryStatus);
            TextViewBindingAdapter.setText(this.dateView, deliveryName);
            // dateView carries the delivery name and is shown only for vendor deliveries.
            BindingAdapters.setVisible(this.dateView, deliveryIsVendor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setStrokeColor(cardStrokeColor);
            BindingAdapters.setVisible(this.selectedIcon, deliverySelected);
            // The two icons always get opposite values, because deliveryNotSelected is the
            // negation of deliverySelected.
            BindingAdapters.setVisible(this.unselectedIcon, deliveryNotSelected);
        }
    }

}
