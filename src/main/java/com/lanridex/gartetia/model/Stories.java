/*
 * Mirrors a paged JSON list of stories through private fields and nested static classes. The outer
 * object carries pagination counters, a message, a status and the result list, and each result
 * entry nests one media item and the posting user. Only the outer class implements Serializable.
 * The JSON keys in the annotations, not the Java names, decide how each value is read.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Stories implements Serializable {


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
     * Page counters from the "pagination" object: nine primitives that default to 0 or false when
     * their keys are missing.
     */
    public static class PaginationBean {
        @SerializedName("count")
        private int count;
        @SerializedName("perPage")
        private int perPage;
        @SerializedName("page")
        private int page;
        @SerializedName("current")
        private int current;
        @SerializedName("prevPage")
        private boolean prevPage;
        @SerializedName("nextPage")
        private boolean nextPage;
        @SerializedName("pageCount")
        private int pageCount;
        @SerializedName("start")
        private int start;
        @SerializedName("end")
        private int end;
    }


    /**
     * One story entry from "result"; snake_case keys map to camelCase fields, for example
     * view_count to viewCount.
     */
    public static class ResultBean {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("view_count")
        @Expose
        private int viewCount;
        @SerializedName("like_count")
        @Expose
        private int likeCount;
        @SerializedName("product_count")
        @Expose
        private int productCount;
        @SerializedName("share_link")
        @Expose
        private String shareLink;
        /**
         * A boolean field, so a JSON 0 or 1 in place of true or false fails to parse.
         */
        @SerializedName("liked")
        @Expose
        private boolean liked;
        /**
         * created and expire_at are kept as raw strings, not parsed into dates.
         */
        @SerializedName("created")
        @Expose
        private String created;
        @SerializedName("expire_at")
        @Expose
        private String expireAt;

        /**
         * The story's media, read as an id and a url.
         */
        public static class MediaBean {
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("url")
            @Expose
            private String url;
        }

        @SerializedName("media")
        @Expose
        private MediaBean media;

        /**
         * The posting user, with profile counters under their own snake_case keys.
         */
        public static class UserBean {
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("phone")
            @Expose
            private String phone;
            @SerializedName("created")
            @Expose
            private String created;
            @SerializedName("order_rating_count")
            @Expose
            private int orderRatingCount;
            /**
             * Average rating stored as a double, so a fractional part in the payload fits.
             */
            @SerializedName("order_rating_avg")
            @Expose
            private double orderRatingAvg;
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

        /**
         * Filled from the "user" key; stays null when it is absent.
         */
        @SerializedName("user")
        @Expose
        private UserBean user;
    }

}
