/*
 * Holds one support issue as Gson maps it from JSON, and gives data binding two derived values: a
 * hashtag built from the motif name and a color resource chosen from the status text.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanridex.gartetia.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Issue extends BaseObservable implements Serializable {

	@Expose
	@SerializedName("created")
	public Date created;

	@Expose
	@SerializedName("modified")
	public Date modified;

	@Expose
	@SerializedName("user")
	public User user;

	@Expose
	@SerializedName("status")
	public String status;

	@Expose
	@SerializedName("order")
	public Order order;

	@Expose
	@SerializedName("order_id")
	public long orderId ;

	@Expose
	@SerializedName("description")
	public String description ;

	@Expose
	@SerializedName("closed")
	public boolean closed ;

	@Expose
	@SerializedName("last_item")
	public MessageIssue lastMessage ;

	@Expose
	@SerializedName("message_count")
	public long messageCount ;

	@Expose
	@SerializedName("id")
	public long id ;

	@Expose
	@SerializedName("closed_at")
	public Date closedAt;

	@Expose
	@SerializedName("motif")
	public Motif motif ;

	@Expose
	@SerializedName("medias")
	public List<Media> medias = new ArrayList<>();

    /**
     * Prefixes the motif name with '#', so a motif named X gives '#X'; motif must be set or this
     * throws a NullPointerException.
     */
    public String getHashtag() {
    	return new StringBuilder("#").append(motif.name).toString();
    }

	/**
	 * Matches the lowercased status by prefix: 'Ouvert' picks issue_bg, 'Résolu' picks
	 * colorPrimary, and any other text, such as 'En cours', falls to amberColor; status must be
	 * non-null.
	 */
	public int getStatusColor() {
		return status.toLowerCase().startsWith("ouver") ? R.color.issue_bg : status.toLowerCase().startsWith("réso") ? R.color.colorPrimary : R.color.amberColor;
	}
}
