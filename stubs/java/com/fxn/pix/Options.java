/*
 * Stand-in for Pix (com.fxn:pix), the media picker that the registry does not serve: what the
 * picker is asked for (how many items, pictures or videos, the request code of the result).
 */
package com.fxn.pix;

import java.io.Serializable;
import java.util.ArrayList;

public class Options implements Serializable {

    public enum Mode {
        All, Picture, Video
    }

    private int count = 1;
    private int requestCode = 0;
    private String path = "Pix/Camera";
    private boolean frontfacing = false;
    private int videoDurationLimitinSeconds = 40;
    private int spanCount = 4;
    private int screenOrientation = -1;
    private Mode mode = Mode.All;
    private ArrayList<String> preSelectedUrls = new ArrayList<>();

    public static Options init() {
        return new Options();
    }

    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Options setPath(String path) {
        this.path = path;
        return this;
    }

    public Options setFrontfacing(boolean frontfacing) {
        this.frontfacing = frontfacing;
        return this;
    }

    public Options setVideoDurationLimitinSeconds(int seconds) {
        this.videoDurationLimitinSeconds = seconds;
        return this;
    }

    public Options setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public Options setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    public Options setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    /** Items that the caller already holds and that count as picked. */
    public Options setPreSelectedUrls(ArrayList<String> preSelectedUrls) {
        this.preSelectedUrls = preSelectedUrls;
        return this;
    }

    public ArrayList<String> getPreSelectedUrls() {
        return preSelectedUrls;
    }

    public int getCount() {
        return count;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getPath() {
        return path;
    }

    public boolean isFrontfacing() {
        return frontfacing;
    }

    public int getVideoDurationLimitinSeconds() {
        return videoDurationLimitinSeconds;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public Mode getMode() {
        return mode;
    }
}
