/*
 * Summarizes a chat thread for a list row as Gson reads it from JSON: ids, the user, the listing,
 * service and support flags, and an unread count. A digest of the latest message sits beside them,
 * saying whether it was audio or an image and giving its text, voice duration and time.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageDialog implements Serializable {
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
	@SerializedName("user")
	public User user;

	@Expose
	@SerializedName("is_service")
	public boolean isService;

	@Expose
	@SerializedName("support_response")
	public boolean supportResponse;

	@Expose
	@SerializedName("last_message_audio")
	public boolean lastMessageAudio;

	@Expose
	@SerializedName("last_message_image")
	public boolean lastMessageImage;

	@Expose
	@SerializedName("last_message_text")
	public String lastMessageText;

	@Expose
	@SerializedName("last_message_voice_duration")
	public long voiceDuration;

	@Expose
	@SerializedName("unread_count")
	public int unreadCount;

	@Expose
	@SerializedName("last_message_at")
	public Date lastMessageAt;

	@Expose
	@SerializedName("annonce")
	public Annonce annonce;

	public List<MessageItem> items = new ArrayList<>();
}
