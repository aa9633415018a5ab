/*
 * Holds one message in an issue thread as Gson maps it: its text, read flag, owning issue id, and
 * its sender and receiver both as ids and as nested objects. Its fields keep snake_case names
 * matching the JSON keys.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class MessageIssue extends BaseObservable implements Serializable {

	@Expose
	@SerializedName("created")
	public Date created;

	@Expose
	@SerializedName("content")
	public String content;

	@Expose
	@SerializedName("issue_id")
	public long issue_id;

	@Expose
	@SerializedName("read")
	public boolean read;

	@Expose
	@SerializedName("id")
	public long id;

	@Expose
	@SerializedName("receiver_id")
	public long receiver_id ;

	@Expose
	@SerializedName("receiver")
	public ReceiverIssue receiver ;

	@Expose
	@SerializedName("sender_id")
	public long sender_id ;

	@Expose
	@SerializedName("sender")
	public SenderIssue sender ;

}
