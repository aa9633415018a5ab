/*
 * Describes one attribute whose type, options, unit and comment come from JSON, while the user's
 * answer lives in editedValue and a checked flag that setChecked mirrors into it. Gson writes back
 * only id, name and editedValue, since the other exposed fields set serialize = false. Equality
 * and hashing use id, checked and editedValue, so two metas differ whenever the answer differs.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Meta extends BaseObservable implements Serializable {

	public enum Type {
		@SerializedName("1")
		TEXT(1),
		@SerializedName("2")
		SELECT(2),
		@SerializedName("3")
		BOOL(3),
		@SerializedName("4")
		TAG(4);

		private int value;

		Type(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Maps 1 to 4 onto the constants; any other int, such as 0 or 5, throws a
		 * RuntimeException.
		 */
		public static Type fromValue(int value) {
			switch (value) {
				case 1:
					return TEXT;
				case 2:
					return SELECT;
				case 3:
					return BOOL;
				case 4:
					return TAG;
				default:
					throw new RuntimeException("Unknow meta type int " + value);
			}
		}
	}

	@Expose
	@SerializedName("id")
	public long id;

	@Expose
	@SerializedName("name")
	public String name;

	@Expose(serialize = false)
	@SerializedName("meta_type")
	public Type type;

	@Expose(serialize = false)
	@SerializedName("category_id")
	public long categoryId;

	@Expose(serialize = false)
	@SerializedName("is_num")
	public boolean isNum;

	@Expose(serialize = false)
	@SerializedName("value")
	public String[] value;

	@Expose(serialize = false)
	@SerializedName("comment")
	public String comment;

	@Expose(serialize = false)
	@SerializedName("suffix")
	public String suffix;

	@Expose(serialize = false)
	@SerializedName("annonces_metas")
	public List<AnnonceMeta> annonceMetas = new ArrayList<>();

	@Expose
	@SerializedName("edited_value")
	private String editedValue;

	public boolean isChecked() {
		return checked;
	}

	private boolean checked;

	public String getEditedValue() {
		return editedValue;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (o == null || getClass() != o.getClass()) return false;

		Meta meta = (Meta) o;
		// Equal only when id, checked and a non-null editedValue all match; a null editedValue on
		// either side makes distinct instances unequal.
		return id == meta.id && checked == meta.checked && (editedValue != null && meta.editedValue != null && editedValue.equals(meta.editedValue));
	}

	@Override
	public int hashCode() {
		// Boxes id, editedValue and checked into an array, so a null editedValue hashes without
		// error.
		return Arrays.hashCode(new Object[]{id, editedValue, checked});
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		// Also sets editedValue to '1' or '0', so the flag is written out as the answer; no change
		// notification is sent.
		editedValue = checked ? "1" : "0";
	}

	public String getDisplayValue() {
		// Joins with a space, so '25' and 'kg' give '25 kg'; a null suffix prints as 'null'.
		return editedValue + " " + suffix;
	}

	public void setEditedValue(String editedValue) {
		this.editedValue = editedValue;
		// Sets the answer and notifies binding id 53; setChecked changes editedValue without going
		// through here.
		notifyPropertyChanged(53);
	}
}
