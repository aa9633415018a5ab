/*
 * Holds one conversation thread as Gson maps it from JSON: the listing it concerns, its user and
 * sender, service and support flags, the last item, the full item list and an unread count. The
 * item list starts empty, so it is null only if the JSON sets it so.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Message implements Serializable {
	/**
	 * Label text for service messages; nothing in this class compares against it.
	 */
	public static final String SERVICE_MESSAGE = "Message de service";
	@Expose
	@SerializedName("id")
	public long id;

	@Expose
	@SerializedName("created")
	public Date created;

	@Expose
	@SerializedName("modified")
	public Date modified;

	@Expose
	@SerializedName("annonce_id")
	public long annonceId;

	@Expose
	@SerializedName("user_id")
	public long userId;

	@Expose
	@SerializedName("sender_id")
	public long senderId;

	@Expose
	@SerializedName("last_message_id")
	public long lastMessageId;

	@Expose
	@SerializedName("user")
	public User user;

	@Expose
	@SerializedName("sender")
	public User sender;

	@Expose
	@SerializedName("is_service")
	public boolean isService;

	@Expose
	@SerializedName("support_response")
	public boolean supportResponse;

	@Expose
	@SerializedName("last_message")
	public MessageItem lastMessageItem;

	@Expose
	@SerializedName("message_items")
	public List<MessageItem> messageItems = new ArrayList<>();

	@Expose
	@SerializedName("unread_count")
	public int unreadCount;

	@Expose
	@SerializedName("annonce")
	public Annonce annonce;

	private User userToDisplay;
}
