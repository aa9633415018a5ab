/*
 * Maps a paged JSON list of products into nested Gson classes. The outer object holds pagination
 * counters, a message, a status and a list of result entries, and each entry nests the user who
 * added it and a thumbnail. Every field carries both @Expose and @SerializedName, so a Gson
 * instance that honours only exposed fields still reads all of them, and the JSON keys rather than
 * the Java names decide the mapping.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsOfEvent {

    /**
     * Paging counters for this response; the field stays null when the "pagination" key is absent.
     */
    @SerializedName("pagination")
    @Expose
    private PaginationBean pagination;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<ResultBean> result;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Page bookkeeping made of ints plus two booleans; each primitive defaults to 0 or false when
     * its key is missing.
     */
    public static class PaginationBean {
        @SerializedName("count")
        @Expose
        private int count;
        @SerializedName("perPage")
        @Expose
        private int perPage;
        @SerializedName("page")
        @Expose
        private int page;
        @SerializedName("current")
        @Expose
        private int current;
        @SerializedName("prevPage")
        @Expose
        private boolean prevPage;
        @SerializedName("nextPage")
        @Expose
        private boolean nextPage;
        @SerializedName("pageCount")
        @Expose
        private int pageCount;
        @SerializedName("start")
        @Expose
        private int start;
        @SerializedName("end")
        @Expose
        private int end;
    }

    /**
     * One product entry from "result"; snake_case keys map to camelCase fields, for example
     * base_price to basePrice.
     */
    public static class ResultBean {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Prices are ints, so a price with a fractional part fails Gson's int parsing instead of
         * being rounded.
         */
        @SerializedName("base_price")
        @Expose
        private int basePrice;
        @SerializedName("final_price")
        @Expose
        private int finalPrice;
        @SerializedName("free_shipping")
        @Expose
        private boolean freeShipping;
        @SerializedName("published_at")
        @Expose
        private String publishedAt;
        /**
         * Unlike its siblings, this Java field keeps the snake_case spelling of its key.
         */
        @SerializedName("host_product")
        @Expose
        private boolean host_product;

        /**
         * Read from "add_by"; idX and nameX still map to the plain "id" and "name" keys through
         * their annotations.
         */
        public static class AddByBean {
            @SerializedName("id")
            @Expose
            private int idX;
            @SerializedName("name")
            @Expose
            private String nameX;
            @SerializedName("phone")
            @Expose
            private String phone;
            @SerializedName("created")
            @Expose
            private String created;
            @SerializedName("order_rating_count")
            @Expose
            private int orderRatingCount;
            @SerializedName("order_rating_avg")
            @Expose
            private int orderRatingAvg;
            @SerializedName("profile_pic")
            @Expose
            private String profilePic;
            @SerializedName("product_count")
            @Expose
            private int productCount;
            @SerializedName("annonce_count_online")
            @Expose
            private int annonceCountOnline;
            @SerializedName("follower_count")
            @Expose
            private int followerCount;
            @SerializedName("following_count")
            @Expose
            private int followingCount;
            @SerializedName("share_count")
            @Expose
            private int shareCount;
        }

        @SerializedName("add_by")
        @Expose
        private AddByBean addBy;

        /**
         * Thumbnail read from "thumb" as an id and a url string.
         */
        public static class ThumbBean {
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("url")
            @Expose
            private String url;
        }

        @SerializedName("thumb")
        @Expose
        private ThumbBean thumb;
    }
}
