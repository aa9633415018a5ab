/*
 * In-memory delivery settings with no JSON mapping: a type string, a delay count, which delivery
 * zones are accepted and a price for each zone.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class DeliveryObj  extends BaseObservable implements Serializable {

    public static final String DELIVERY_IMEDIATE = "immediate";
    public static final String DELIVERY_DELAYED = "delayed";

    /**
     * Starts as immediate, so isImmediateDelivery is true until the type changes; a null type
     * makes that check throw.
     */
    public String deliveryType = DELIVERY_IMEDIATE;
    public int delayCount;

    public boolean acceptCityDelivery;
    public boolean acceptRegionDelivery;
    public boolean acceptOtherCityDelivery;
    public boolean acceptGuestDelivery;

    public int cityPrice;
    public int regionPrice;
    public int otherCityPrice;

    public boolean isImmediateDelivery() {
        return deliveryType.equals(DELIVERY_IMEDIATE);
    }
}
