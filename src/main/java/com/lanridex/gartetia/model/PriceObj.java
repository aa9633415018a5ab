/*
 * Holds a price, a promo price, delivery and payment options and a commission, and derives a
 * formatted price and a net amount after commission. The sold flag switches the active price from
 * price to prixPromo in both getFormattedPrice and getNetPrice, and setSold(false) resets
 * prixPromo to 0. Both delivery discount setters clamp the same way and differ only in notifying
 * observers.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceObj extends BaseObservable
{
    /**
     * Values for deliveryType, which starts as DELIVERY_NORMAL.
     */
    public static final String DELIVERY_FREE = "free_delivery";
    public static final String DELIVERY_NORMAL = "normal";
    public static final String DELIVERY_DISCOUNT = "discount_delivery";

    public int price;
    public Integer prixPromo;
    public String deliveryType = DELIVERY_NORMAL;
    private int deliveryDiscountPercentage;
    public boolean acceptPayment = true;
    private int commission;
    private boolean sold;
    public boolean offertAvailable;

    public PriceObj() {
    }

    public int getDeliveryDiscountPercentage() {
        return deliveryDiscountPercentage;
    }

    public String getFormattedPrice()
    {
        String fr = " FCFA";
        String value;
        if(!sold) {
            // The regular price uses the device's default locale for grouping, while the promo
            // branch uses the French locale and shows 0 for a null prixPromo.
            value = new StringBuilder().append(NumberFormat.getInstance().format(this.price)).append(fr).toString();
        }else
        {
            value = new StringBuilder().append(NumberFormat.getInstance(Locale.FRENCH).format(this.prixPromo != null ? this.prixPromo : 0)).append(fr).toString();
        }
        return value;
    }

    public int getNetPrice()
    {
        int val = this.sold ? this.prixPromo != null ? this.prixPromo : 0 : this.price;

        if(val == 0)
            return 0;
        // The commission is only deducted when online payment is accepted
        return val - (this.acceptPayment ? this.commission : 0) * val / 100;
    }

    public boolean isSold() {
        return sold;
    }

    public void setCommission(int commission) {
        this.commission = commission;
        this.notifyPropertyChanged(175);
    }


    // Clamps to 0..100 without notifying observers
    public void setDeliveryDiscountPercentageQuietly(int deliveryDiscountPercentage) {

        if (deliveryDiscountPercentage < 0) deliveryDiscountPercentage = 0;
        if (deliveryDiscountPercentage > 100) deliveryDiscountPercentage = 100;
        // For example, -5 stores 0 and 150 stores 100.
        this.deliveryDiscountPercentage = deliveryDiscountPercentage;
    }

    public void setSold(boolean sold) {
        this.sold = sold;
        if(!sold)
            this.prixPromo = 0;
        this.notifyChange();
    }

    /**
     * Same clamping as the quiet variant, then calls notifyPropertyChanged(42).
     */
    public void setDeliveryDiscountPercentage(int deliveryDiscountPercentage) {

        if (deliveryDiscountPercentage < 0) deliveryDiscountPercentage = 0;
        if (deliveryDiscountPercentage > 100) deliveryDiscountPercentage = 100;
        this.deliveryDiscountPercentage = deliveryDiscountPercentage;
        this.notifyPropertyChanged(42);
    }
}
