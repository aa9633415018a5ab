/*
 * Response envelope for a paged friend list: a message, a status, pagination and the result users.
 * result is declared as an ArrayList, so Gson builds that concrete type.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFriends {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("pagination")
    private PaginationBean pagination;
    @Expose
    @SerializedName("result")
    private ArrayList<ResultBean> result;
    @Expose
    @SerializedName("status")
    private String status;



    /**
     * Paging block with the current page, the start and end of the range, the total count, the
     * page size, the page count and flags for a previous and a next page.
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
     * A friend as listed, with an email instead of a phone, follower and product counts, and a
     * status of its own.
     */
    public static class ResultBean {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("email")
        private String email;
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
        @SerializedName("product_count")
        private int productCount;

        /**
         * This status belongs to each friend entry, not to the response as a whole.
         */
        @Expose
        @SerializedName("status")
        private String status;

    }


}
