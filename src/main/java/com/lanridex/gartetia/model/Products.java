/*
 * Maps a paged product list response: pagination data, a status and message, and a list of result
 * items, each with an optional thumbnail. Only ResultBean and ThumbBean are Parcelable, so an item
 * can be passed through a Parcel on its own while the wrapper and pagination cannot. ResultBean
 * also carries fields with no Gson annotations, for selection, free shipping, enabled state,
 * discount and a new price, and the Parcel carries these alongside the JSON-mapped ones.
 */
package com.lanridex.gartetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Products {

    @Expose
    @SerializedName(value = "pagination")
    private PaginationBean pagination;
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "result")
    private List<ResultBean> result;
    @Expose
    @SerializedName(value = "status")
    private String status;


    /**
     * Paging counters as the server reports them, all private with no accessors here.
     */
    public static class PaginationBean {

        @Expose
        @SerializedName(value = "page")
        private int page;
        @Expose
        @SerializedName(value = "start")
        private int start;
        @Expose
        @SerializedName(value = "end")
        private int end;
        @Expose
        @SerializedName(value = "current")
        private int current;
        @Expose
        @SerializedName(value = "perPage")
        private int perPage;
        @Expose
        @SerializedName(value = "prevPage")
        private boolean prevPage;
        @Expose
        @SerializedName(value = "nextPage")
        private boolean nextPage;
        @Expose
        @SerializedName(value = "pageCount")
        private int pageCount;
        @Expose
        @SerializedName(value = "count")

        private int count;

    }

    public static class ResultBean implements Parcelable {


        @Expose
        @SerializedName(value = "id")

        private int id;
        @Expose
        @SerializedName(value = "name")

        private String name;
        @Expose
        @SerializedName(value = "price")

        private int price;
        @Expose
        @SerializedName(value = "discount_price")

        private int discountPrice;
        @Expose
        @SerializedName(value = "is_sold")
        private boolean isSold;
        @Expose
        @SerializedName(value = "published_at")

        private String publishedAt;
        @Expose
        @SerializedName(value = "link")

        private String link;
        @Expose
        @SerializedName(value = "thumb")

        private ThumbBean thumb;
        /**
         * Local fields with no Gson annotations; isEnabled starts true on a new instance, but the
         * Parcel constructor overwrites it with whatever was written.
         */
        private boolean isSelected;
        private boolean isFreeShipping;
        private boolean isEnabled = true;
        private int discount;
        private int newPrice;

        public ResultBean() {
        }

        /**
         * Thumbnail with an id and a URL, made Parcelable so it can be nested in ResultBean's
         * Parcel.
         */
        public static class ThumbBean implements Parcelable {

            @Expose
            @SerializedName(value = "id")
            private int id;
            @Expose
            @SerializedName(value = "url")
            private String url;

            public ThumbBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order must match the Parcel constructor's read order: id, then url.
                dest.writeInt(this.id);
                dest.writeString(this.url);
            }

            public ThumbBean(Parcel in) {
                this.id = in.readInt();
                this.url = in.readString();
            }

            /**
             * Parcelable requires this static CREATOR; it rebuilds an instance through the Parcel
             * constructor and allocates typed arrays.
             */
            public static final Creator<ThumbBean> CREATOR = new Creator<ThumbBean>() {
                @Override
                public ThumbBean createFromParcel(Parcel source) {
                    return new ThumbBean(source);
                }

                @Override
                public ThumbBean[] newArray(int size) {
                    return new ThumbBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is the wire format and must match the constructor below
            // exactly, since a Parcel has no field names; adding a field in only one place shifts
            // every later read.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.price);
            dest.writeInt(this.discountPrice);
            // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back as
            // true when nonzero.
            dest.writeByte(this.isSold ? (byte) 1 : (byte) 0);
            dest.writeString(this.publishedAt);
            dest.writeString(this.link);
            // The nested thumb is written together with its class name, so a null thumb is allowed
            // and reading it back needs a class loader.
            dest.writeParcelable(this.thumb, flags);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFreeShipping ? (byte) 1 : (byte) 0);
            dest.writeInt(this.discount);
            dest.writeInt(this.newPrice);
            dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        }

        public ResultBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.price = in.readInt();
            this.discountPrice = in.readInt();
            this.isSold = in.readByte() != 0;
            this.publishedAt = in.readString();
            this.link = in.readString();
            // ThumbBean's class loader lets the Parcel resolve the class name stored by
            // writeParcelable.
            this.thumb = in.readParcelable(ThumbBean.class.getClassLoader());
            this.isSelected = in.readByte() != 0;
            this.isFreeShipping = in.readByte() != 0;
            this.discount = in.readInt();
            this.newPrice = in.readInt();
            // isEnabled is read last because it was written last, after newPrice.
            this.isEnabled = in.readByte() != 0;
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
