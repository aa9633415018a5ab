/*
 * Represents one chat message as Gson maps it. Text, image and voice content live side by side:
 * media supplies the image url, voiceUrl or a local voicePath marks a voice note, and uploading,
 * hasError and progress track a send. The three-argument constructor builds an outgoing message
 * stamped with the current time.
 */
package com.lanridex.gartetia.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import androidx.databinding.Bindable;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanridex.gartetia.Application;

import java.io.Serializable;
import java.util.Date;

/**
 * Single chat message. It also serves as the message, user and image entries required by the ChatKit
 * chat interfaces.
 */
public class MessageItem extends BaseObservable implements IMessage, MessageContentType.Image, MessageContentType, Serializable {

	/**
	 * Content type code for voice notes; not read within this class.
	 */
	public static final byte CONTENT_TYPE_VOICE = 2;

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
	@SerializedName("message_id")
	public long messageId;

	@Expose
	@SerializedName("receiver_id")
	public long receiverId;

	@Expose
	@SerializedName("user_id")
	public long userId;

	@Expose
	@SerializedName("content")
	public String content;

	@Expose
	@SerializedName("media_id")
	public long mediaId;

	@Expose
	@SerializedName("readed")
	public boolean readed;

	/**
	 * Exposed with no serialized name, so its JSON key is 'progress'; boxed, so it can be null.
	 */
	@Expose
	public Integer progress;

	@Expose
	@SerializedName("media")
	public Media media;

	@Expose
	@SerializedName("message")
	public MessageDialog message;

	@Expose
	@SerializedName("user")
	public User user;

	@Expose
	@SerializedName("voice_url")
	public String voiceUrl;

	@Expose
	@SerializedName("voice_duration")
	public long voiceDuration;

	@Bindable
	public String voicePath;

	@Bindable
	public boolean uploading, hasError;

	public MessageItem() {
	}

	/**
	 * Leaves id and mediaId at 0 and media and voice fields at null, so getImageUrl returns null
	 * and hasVoice returns false.
	 */
	public MessageItem(String content, long userId, long receiverId) {
		this.receiverId = receiverId;
		this.created = new Date();
		this.content = content;
		this.userId = userId;
	}

	@Override
	public String getText() {
		return content;
	}

	@Override
	public Date getCreatedAt() {
		return created;
	}

	@Override
	public IUser getUser() {
		// Falls back to a nameless user carrying the current user's id
		User user = this.user;
		if (user == null) {
			user = new User();
			user.id = Application.getSessionId();
			user.name = "";
		}

		return user;
	}

	@Override
	public String getImageUrl() {
		if (media == null) return null;

		// Local media get a '//local//' prefix, so path '/a/b.jpg' yields '//local///a/b.jpg';
		// remote media return their url unchanged.
		if (media.isLocal()) {
			return new StringBuilder("//local//").append(media.getPath()).toString();
		} else if (media != null) {
			return media.getUrl();
		}

		return null;
	}

	public boolean hasVoice() {
		// True when voiceUrl or voicePath is non-empty; both null or empty gives false.
		return !(TextUtils.isEmpty(voiceUrl) && TextUtils.isEmpty(voicePath));
	}
}
