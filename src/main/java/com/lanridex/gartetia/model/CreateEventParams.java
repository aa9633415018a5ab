/*
 * Input for creating an event: name, privacy flag, start and end dates, description, media and a
 * list of products with prices and free shipping. Gson maps the fields by @SerializedName, and
 * Parcelable lets the object cross Android component boundaries. writeToParcel and the Parcel
 * constructor must handle fields in the same order, and ProductsBean follows the same rule for its
 * own fields.
 */
package com.lanridex.gartetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateEventParams implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("is_private")
    private boolean isPrivate;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("description")
    private String description;
    @SerializedName("media")
    private String media;
    @SerializedName("products")
    private List<ProductsBean> products;

    /**
     * One product entry: annonce id, base and final price as ints, and whether shipping is free.
     */
    public static class ProductsBean implements Parcelable {

        /**
         * Rebuilds a ProductsBean from a parcel when the outer products list is read back.
         */
        public static final Creator<ProductsBean> CREATOR = new Creator<ProductsBean>() {
            @Override
            public ProductsBean createFromParcel(Parcel source) {
                return new ProductsBean(source);
            }

            @Override
            public ProductsBean[] newArray(int size) {
                return new ProductsBean[size];
            }
        };
        @Expose
        @SerializedName("annonce_id")
        private int annonceId;
        @Expose
        @SerializedName("base_price")
        private int basePrice;
        @Expose
        @SerializedName("final_price")
        private int finalPrice;
        @Expose
        @SerializedName("free_shipping")
        private boolean freeShipping;

        /**
         * Reads in the order writeToParcel wrote: annonceId, basePrice, finalPrice, then one byte
         * for freeShipping.
         */
        public ProductsBean(Parcel in) {
            this.annonceId = in.readInt();
            this.basePrice = in.readInt();
            this.finalPrice = in.readInt();
            // Any non-zero byte reads as true; the writer only emits 0 or 1.
            this.freeShipping = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.annonceId);
            dest.writeInt(this.basePrice);
            dest.writeInt(this.finalPrice);
            // The flag travels as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.freeShipping ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }
    }

    public static final Creator<CreateEventParams> CREATOR = new Creator<CreateEventParams>() {
        @Override
        public CreateEventParams createFromParcel(Parcel source) {
            return new CreateEventParams(source);
        }

        @Override
        public CreateEventParams[] newArray(int size) {
            return new CreateEventParams[size];
        }
    };

    public CreateEventParams(){}

    /**
     * Field order mirrors writeToParcel; swapping two string reads would silently exchange values
     * such as startDate and endDate.
     */
    public CreateEventParams(Parcel source) {
        this.name = source.readString();
        this.isPrivate = source.readByte() != 0;
        this.startDate = source.readString();
        this.endDate = source.readString();
        this.description = source.readString();
        this.media = source.readString();
        // readList appends into an existing list, so it is created first; ProductsBean's class
        // loader lets the parcel find its CREATOR.
        this.products = new ArrayList<>();
        source.readList(this.products, ProductsBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The boolean goes out as one byte, 1 or 0.
        dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.description);
        dest.writeString(this.media);
        // writeList stores each ProductsBean through its own writeToParcel; a null list is written
        // as length -1 and reads back as an empty list.
        dest.writeList(this.products);
    }
}
