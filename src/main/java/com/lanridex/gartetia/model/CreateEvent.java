/*
 * Reply to creating an event: status, message and a ResultBean holding the saved event. ResultBean
 * carries name, owner id, description, privacy flag, ids, dates as raw strings and a nested
 * MediaBean with url and id. All fields are private with no accessors.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateEvent {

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
     * The saved event as returned; Gson fills it from the "result" key.
     */
    public static class ResultBean {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("user_id")
        private int userId;
        @Expose
        @SerializedName("description")
        private String description;
        /**
         * modified, end_date, start_date and created stay as the text received; Gson does no date
         * parsing for them.
         */
        @Expose
        @SerializedName("modified")
        private String modified;
        @Expose
        @SerializedName("media_id")
        private int mediaId;
        /**
         * Nested media object, sent alongside media_id.
         */
        @Expose
        @SerializedName("media")
        private MediaBean media;
        @Expose
        @SerializedName("end_date")
        private String endDate;
        @Expose
        @SerializedName("start_date")
        private String startDate;
        @Expose
        @SerializedName("is_private")
        private boolean isPrivate;
        @Expose
        @SerializedName("created")
        private String created;
        @Expose
        @SerializedName("id")
        private int id;

        /**
         * Only url and id are mapped; any other keys in the media object are ignored by Gson.
         */
        public static class MediaBean {

            @Expose
            @SerializedName("url")
            private String url;
            @Expose
            @SerializedName("id")
            private int id;
        }
    }
}
