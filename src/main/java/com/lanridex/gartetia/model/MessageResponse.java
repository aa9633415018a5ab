/*
 * Wraps one JSON page of conversations: the thread list, unread message entries and a message
 * count, with both lists starting empty.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageResponse implements Serializable {

	@Expose
	@SerializedName("messages")
	public List<Message> messages = new ArrayList<>();

	@Expose
	@SerializedName("unread_messages")
	public List<UserMetaUnreadMessage> unreadMessages = new ArrayList<>();

	@Expose
	@SerializedName("message_count")
	public int messageCount;
}
