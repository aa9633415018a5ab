/*
 * Reply to creating a story: status, message and a ResultBean with the saved story. The result
 * nests the tagged products, each with a thumbnail, the story media, and the posting user with
 * profile counts. It also holds a share link, view, like and product counts, and expiry and
 * creation times as strings. toString turns the whole reply into JSON through ApiClient's Gson
 * builder.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.api.ApiClient;

import java.util.List;

public class CreateStory {

    @Override
    public String toString() {
        // Builds a fresh Gson from ApiClient.buildGson() on every call, so the output follows that
        // builder's settings rather than a default Gson.
        return ApiClient.buildGson().create().toJson(this);
    }

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private ResultBean result;

    /**
     * The saved story; times such as expire_at and created stay as raw strings.
     */
    public static class ResultBean {

        @Expose
        @SerializedName("products")
        private List<ProductsBean> products;
        @Expose
        @SerializedName("media")
        private MediaBean media;
        @Expose
        @SerializedName("user")
        private UserBean user;
        /**
         * Link for sharing the story, kept as received.
         */
        @Expose
        @SerializedName("share_link")
        private String shareLink;
        @Expose
        @SerializedName("view_count")
        private int viewCount;
        @Expose
        @SerializedName("like_count")
        private int likeCount;
        @Expose
        @SerializedName("product_count")
        private int productCount;
        @Expose
        @SerializedName("expire_at")
        private String expireAt;
        @Expose
        @SerializedName("created")
        private String created;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("id")
        private int id;

        /**
         * One product tagged in the story: sale flag, link, publish time, discount and regular
         * price, and a thumbnail.
         */
        public static class ProductsBean {

            /**
             * Java-style field names map onto snake_case keys, here is_sold.
             */
            @Expose
            @SerializedName("is_sold")
            private boolean isSold;
            @Expose
            @SerializedName("link")
            private String link;
            @Expose
            @SerializedName("published_at")
            private String publishedAt;
            /**
             * Both prices are read as ints as sent; no conversion is applied.
             */
            @Expose
            @SerializedName("discount_price")
            private int discountPrice;
            @Expose
            @SerializedName("price")
            private int price;
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("id")
            private int id;
            @Expose
            @SerializedName("thumb")
            private ThumbBean thumb;

            /**
             * Thumbnail reference with url and id.
             */
            public static class ThumbBean {

                @Expose
                @SerializedName("url")
                private String url;
                @Expose
                @SerializedName("id")
                private int id;
            }
        }

        /**
         * Story media reference with url and id.
         */
        public static class MediaBean {

            @SerializedName("url")
            private String url;
            @SerializedName("id")
            private int id;
        }

        /**
         * Summary of the posting user: counts of online annonces, ratings, shares, products,
         * followers and following, plus picture, phone, name and creation time.
         */
        public static class UserBean {

            @SerializedName("annonce_count_online")
            private int annonceCountOnline;
            @SerializedName("order_rating_avg")
            private int orderRatingAvg;
            @SerializedName("order_rating_count")
            private int orderRatingCount;
            @SerializedName("share_count")
            private int shareCount;
            @SerializedName("product_count")
            private int productCount;
            @SerializedName("profile_pic")
            private String profilePic;
            @SerializedName("phone")
            private String phone;
            @SerializedName("name")
            private String name;
            @SerializedName("created")
            private String created;
            @SerializedName("follower_count")
            private int followerCount;
            @SerializedName("id")
            private int id;
            @SerializedName("following_count")
            private int followingCount;
        }
    }
}
