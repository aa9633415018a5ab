/*
 * Holds one issue motif's id and name from JSON, plus a selected flag without @Expose for
 * selection state on the device.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Motif extends BaseObservable implements Serializable {

	@Expose
	@SerializedName("id")
	public long id;

	@Expose
	@SerializedName("name")
	public String name;

	public boolean selected;
}
