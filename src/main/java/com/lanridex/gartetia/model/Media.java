/*
 * Describes one attached image or video, either remote by url or local by file path. Gson maps
 * only id, url, file name and the local and changed flags; file, path and uri have no @Expose, and
 * file is also skipped by Java serialization. setPath keeps file and fileName in step with the
 * path for local media.
 */
package com.lanridex.gartetia.model;

import android.net.Uri;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.Random;

public class Media implements Serializable{
	@Expose
	@SerializedName("id")
	private long id;

	@Expose
	@SerializedName("url")
	private String url;

	@Expose
	@SerializedName("file_name")
	private String fileName;

	@Expose
	@SerializedName("is_local")
	private boolean isLocal = false;

	@Expose
	@SerializedName("is_changed")
	private boolean isChanged = false;

	@Bindable
	private transient File file;

	@Bindable
	private String path;

	@Bindable
	private Uri uri;

	public File getFile() {
		return file;
	}

	public long getId() {
		return id;
	}

	public String getPath() {
		return path;
	}

	public String getUrl() {
		return url;
	}

	public boolean isChanged() {
		return isChanged;
	}

	public boolean isLocal() {
		return isLocal;
	}

	public Media() {}

	public Media(String url) {
		// A url without '?' gets '?random=' followed by the current millis digits and a random
		// int, which may be negative, so two instances from the same url differ; a url with a
		// query stays as is, and a null url throws.
		Random rand = new Random();
		this.url = !url.contains("?") ? new StringBuilder().append(url).append("?random=").append(System.currentTimeMillis()).append(rand.nextInt()).toString() : url;
	}

	public boolean isVideo() {
		// Case-sensitive check on the '.mp4' suffix; url must be non-null.
		return url.endsWith(".mp4");
	}

	public void setChanged(boolean changed) {
		isChanged = changed;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setLocal(boolean local) {
		isLocal = local;
	}

	public void setPath(String path) {
		this.path = path;
		// Clearing the path also clears file and fileName; a non-null path updates them only when
		// isLocal is already true, so call setLocal first. For path '/sdcard/a.jpg' on local
		// media, fileName becomes 'a.jpg'.
		if (path == null) {
			file = null;
			fileName = null;
		}

		if (path != null && isLocal) {
			file = new File(path);
			fileName = file.getName();
		}
	}
}
