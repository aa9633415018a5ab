/*
 * Holds one record as Gson maps it from JSON: an id, creation date, the user and listing it refers
 * to, a description and an icon string. It has no logic, and every field is public and exposed.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class NiveauDexcelence extends BaseObservable implements Serializable {

	@Expose
	@SerializedName("created")
	public Date created;

	@Expose
	@SerializedName("id")
	public long id;

	@Expose
	@SerializedName("user")
	public User user;

	@Expose
	@SerializedName("description")
	public String description;

	@Expose
	@SerializedName("annonce")
	public Annonce annonce;

	@Expose
	@SerializedName("icon")
	public String icon;
}
