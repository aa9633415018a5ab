/*
 * Holds the pagination block of a list response; from outside, only the total count and the
 * next-page flag are readable.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaggingData {
    @SerializedName("page")
    @Expose
    private int currentPage = 0;
    @SerializedName("current")
    @Expose
    private int current = 0;
    @SerializedName("count")
    @Expose
    private int total = 0;
    @SerializedName("prevPage")
    @Expose
    private boolean prevPage = false;
    @SerializedName("nextPage")
    @Expose
    private boolean nextPage = false;
    @SerializedName("pageCount")
    @Expose
    private int pageCount = 0;



    public int getTotal() {
        return total;
    }

    public boolean isNextPage() {
        return nextPage;
    }
}
