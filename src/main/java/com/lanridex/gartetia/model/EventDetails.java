/*
 * Response envelope for one event's details: a message, a status and a result holding the event's
 * fields, its media, its host and lists of co-hosts and participants. Unlike Event, the dates
 * arrive here as raw strings, so no date parsing happens on reading. Gson fills the private fields
 * of each nested class by reflection, matching the JSON keys named in the annotations rather than
 * the Java field names.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventDetails {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private ResultBean result;
    @Expose
    @SerializedName("status")
    private String status;

    public static class ResultBean {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        /**
         * The start and end dates, and the created and modified values below, stay as the server's
         * text; any comparison or formatting must parse them first.
         */
        @Expose
        @SerializedName("start_date")
        private String startDate;
        @Expose
        @SerializedName("end_date")
        private String endDate;
        /**
         * Counts missing from the JSON stay 0.
         */
        @Expose
        @SerializedName("participant_count")
        private int participantCount;
        @Expose
        @SerializedName("created")
        private String created;
        @Expose
        @SerializedName("modified")
        private String modified;
        /**
         * is_private maps to a primitive boolean, so a missing key reads as false.
         */
        @Expose
        @SerializedName("is_private")
        private boolean isPrivate;
        @Expose
        @SerializedName("co_host_count")
        private int coHostCount;

        /**
         * media, co_hosts, participants and host have no default value, so each stays null when
         * its key is missing.
         */
        @Expose
        @SerializedName("media")
        private MediaBean media;

        @Expose
        @SerializedName("co_hosts")
        private List<CoHostsBean> coHosts;
        @Expose
        @SerializedName("participants")
        private List<ParticipantBean> participants;
        @Expose
        @SerializedName("host")
        private HostBean host;

        /**
         * One co-host user. The Java names idX, nameX and createdX differ from the JSON keys id,
         * name and created; the annotations keep that mapping, so renaming these fields does not
         * change parsing.
         */
        public static class CoHostsBean {
            @Expose
            @SerializedName("id")
            private int idX;
            @Expose
            @SerializedName("name")
            private String nameX;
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
            @SerializedName("created")
            private String createdX;
            @Expose
            @SerializedName("product_count")
            private int productCount;
            @Expose
            @SerializedName("share_count")
            private int shareCount;
        }

        /**
         * A participant entry with the same keys and fields as a co-host entry; the two classes
         * are separate, so a change to one does not carry over to the other.
         */
        public static class ParticipantBean {
            @Expose
            @SerializedName("id")
            private int idX;
            @Expose
            @SerializedName("name")
            private String nameX;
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
            @SerializedName("created")
            private String createdX;
            @Expose
            @SerializedName("product_count")
            private int productCount;
            @Expose
            @SerializedName("share_count")
            private int shareCount;
        }

        /**
         * The host carries every co-host field plus annonce_count_online.
         */
        public static class HostBean {
            @Expose
            @SerializedName("id")
            private int idX;
            @Expose
            @SerializedName("name")
            private String nameX;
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
            @SerializedName("created")
            private String createdX;
            @Expose
            @SerializedName("product_count")
            private int productCount;
            @Expose
            @SerializedName("share_count")
            private int shareCount;
            @Expose
            @SerializedName("annonce_count_online")
            private int annonceCountOnline;
        }

        /**
         * Media reduced to an id and a url, separate from the shared Media model.
         */
        public static class MediaBean {
            @Expose
            @SerializedName("id")
            private int id;
            @Expose
            @SerializedName("url")
            private String url;
        }
    }
}
