/*
 * Maps the reply for a single story: a message, a status, a next flag, and a result holding the
 * current story with its media, author and tagged products. Every nested class implements
 * Serializable. ProductsBean is also the element type of StoryObj.products, so a StoryObj carrying
 * products can go through Java serialization only because every class on that chain, down to
 * ThumbBean, is Serializable. All fields are private, and ProductsBean and ThumbBean are the only
 * classes here with getters.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoryDetails implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("result")
    private ResultBean result;
    /**
     * A primitive boolean, so it reads as false when the key is missing.
     */
    @Expose
    @SerializedName("next")
    private boolean next;

    /**
     * Wraps the story found under the "current" key.
     */
    public static class ResultBean implements Serializable {
        @Expose
        @SerializedName("current")
        private Current current;

        public static class Current implements Serializable {
            @Expose
            @SerializedName("id")
            private int id;
            @Expose
            @SerializedName("description")
            private String description;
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
            @SerializedName("share_link")
            private String shareLink;
            @Expose
            @SerializedName("liked")
            private boolean liked;
            /**
             * created and expire_at stay raw strings here, whereas StoryObj parses created into a
             * Date.
             */
            @Expose
            @SerializedName("created")
            private String created;
            @Expose
            @SerializedName("expire_at")
            private String expireAt;

            /**
             * Media of the current story, read as an id and a url.
             */
            public static class MediaBean implements Serializable {
                @Expose
                @SerializedName("id")
                private int id;
                @Expose
                @SerializedName("url")
                private String url;
            }

            @Expose
            @SerializedName("media")
            private MediaBean media;

            /**
             * Author of the story; order_rating_avg is read as an int here, while
             * Stories.ResultBean.UserBean reads the same key as a double.
             */
            public static class UserBean implements Serializable {
                @Expose
                @SerializedName("id")
                private int id;
                @Expose
                @SerializedName("name")
                private String name;
                @Expose
                @SerializedName("phone")
                private String phone;
                @Expose
                @SerializedName("created")
                private String created;
                @Expose
                @SerializedName("order_rating_count")
                private int orderRatingCount;
                @Expose
                @SerializedName("order_rating_avg")
                private int orderRatingAvg;
                @Expose
                @SerializedName("profile_pic")
                private String profilePic;
                @Expose
                @SerializedName("product_count")
                private int productCount;
                @Expose
                @SerializedName("annonce_count_online")
                private int annonceCountOnline;
                @Expose
                @SerializedName("follower_count")
                private int followerCount;
                @Expose
                @SerializedName("following_count")
                private int followingCount;
                @Expose
                @SerializedName("share_count")
                private int shareCount;
            }

            @Expose
            @SerializedName("user")
            private UserBean user;
            /**
             * Stays null when the key is absent, because no empty list is assigned here.
             */
            @Expose
            @SerializedName("products")
            private List<ProductsBean> products;

            /**
             * One tagged product; StoryObj.getProducts returns a list of this type.
             */
            public static class ProductsBean implements Serializable {
                @Expose
                @SerializedName("id")
                private int id;
                @Expose
                @SerializedName("name")
                private String name;

                @Expose
                @SerializedName("link")
                private String link;


                /**
                 * price and discount_price are ints, so a value with a fractional part fails
                 * Gson's int parsing instead of being rounded.
                 */
                @Expose
                @SerializedName("price")
                private int price;
                @Expose
                @SerializedName("discount_price")
                private int discountPrice;
                /**
                 * The field isSold and the method isSold() share a name, which Java allows because
                 * fields and methods have separate namespaces; the JSON key is is_sold.
                 */
                @Expose
                @SerializedName("is_sold")
                private boolean isSold;
                @Expose
                @SerializedName("published_at")
                private String publishedAt;

                /**
                 * The product's thumbnail, returned by getThumb.
                 */
                @Expose
                @SerializedName("thumb")
                private ThumbBean thumb;

                public int getId() {
                    return id;
                }


                public int getPrice() {
                    return price;
                }


                public int getDiscountPrice() {
                    return discountPrice;
                }


                public boolean isSold() {
                    return isSold;
                }


                public ThumbBean getThumb() {
                    return thumb;
                }


                /**
                 * Its url has a getter; its id is read from JSON but has none.
                 */
                public static class ThumbBean implements Serializable {
                    @Expose
                    @SerializedName("id")
                    private int id;
                    @Expose
                    @SerializedName("url")
                    private String url;


                    public String getUrl() {
                        return url;
                    }


                }
            }
        }
    }
}
