/*
 * Response envelope for a paged list of an event's co-hosts, holding a message, a status string,
 * pagination details and the result users. Gson fills the private fields by reflection from the
 * keys named in the annotations.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventCohosts {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("pagination")
    private PaginationBean pagination;
    @Expose
    @SerializedName("result")
    private List<ResultBean> result;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Paging block with the current page, the range, the total count, the page size and the page
     * count; prevPage and nextPage tell whether more pages lie on either side.
     */
    public static class PaginationBean {
        @Expose
        @SerializedName("page")
        private int page;
        @Expose
        @SerializedName("current")
        private int current;
        @Expose
        @SerializedName("end")
        private int end;
        @Expose
        @SerializedName("start")
        private int start;
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("perPage")
        private int perPage;
        @Expose
        @SerializedName("prevPage")
        private boolean prevPage;
        @Expose
        @SerializedName("nextPage")
        private boolean nextPage;
        @Expose
        @SerializedName("pageCount")
        private int pageCount;
    }

    /**
     * One co-host user with follower, following, product and order-rating figures, all held as
     * ints.
     */
    public static class ResultBean {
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
        @SerializedName("profile_pic")
        private String profilePic;
        @Expose
        @SerializedName("follower_count")
        private int followerCount;
        @Expose
        @SerializedName("following_count")
        private int followingCount;
        @Expose
        @SerializedName("order_rating_avg")
        private int orderRatingAvg;
        @Expose
        @SerializedName("order_rating_count")
        private int orderRatingCount;
        @Expose
        @SerializedName("product_count")
        private int productCount;

        /**
         * joined and join_at are typed Object, so Gson keeps whatever JSON arrives: text as a
         * String, a number as a Double, a boolean, a map for an object, a list for an array, or
         * null.
         */
        @Expose
        @SerializedName("joined")
        private Object joined;

        @Expose
        @SerializedName("join_at")
        private Object joinAt;
    }
}
