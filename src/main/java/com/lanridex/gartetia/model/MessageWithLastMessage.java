/*
 * Plain holder, not serializable, pairing a thread with its last item, unread count and listing.
 */
package com.lanridex.gartetia.model;

public class MessageWithLastMessage {
	public Message message;
	public MessageItem lastMessage;
	public int unreadCount;
	public Annonce annonce;
}
