/*
 * One entry of the messages list in UserMeta, pairing a message id with its unread count from the
 * message_id and unread_count keys.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMetaUnreadMessage implements Serializable {
    @Expose
    @SerializedName("message_id")
    public long messageId;

    @Expose
    @SerializedName("unread_count")
    public int unread_count;
}
