/*
 * Gathers the fields of an annonce to publish, such as its name, location ids, media, categories,
 * metas, prices, delivery options and deliverIds, and renders itself as JSON.
 */
package com.lanridex.gartetia.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PostAnnonceRequest
{

    public String name;
    public String description;
    public long regionId;
    public long cityId;
    public List<Media> medias = new ArrayList<>();
    public long districtId;
    public long brandId;
    public long etatId;
    public List<Long> categoryIds = new ArrayList<>();
    public List<Meta> metas = new ArrayList<>();
    public String address;
    public String deliveryType;
    public int deliveryOptionPercentage;
    public boolean acceptPayment;
    public int prix;
    public Integer prixPromo;
    public DeliveryObj deliveryObj;
    public boolean sold;
    public boolean offerAvailable;
    public List<Long> deliverIds = new ArrayList<>();

    @Override
    public String toString() {
        // A fresh default Gson ignores Expose, writes the empty lists as [] and leaves out null
        // fields such as an unset prixPromo.
        return new Gson().toJson(this);
    }
}
