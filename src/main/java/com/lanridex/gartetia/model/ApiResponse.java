/*
 * Generic envelope for API replies: a status string, a typed result, an error message, plus
 * pagination and filter data. Callers check isStatusOk before reading result, and getPaggingData
 * never returns null.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("result")
    public T result;

    @Expose
    @SerializedName("error_message")
    public String errorMessage;

    @Expose
    @SerializedName("pagination")
    private PaggingData paggingData;

    @Expose
    @SerializedName("filters")
    public FilterData filterData;

    public PaggingData getPaggingData(){
        // Some replies carry no pagination, so an empty PaggingData is created on first access and
        // kept; later calls return that same object.
        if (paggingData == null){
            paggingData = new PaggingData();
        }
        return paggingData;
    }

    public boolean isStatusOk(){
        // status must be non-null here; the match is exact and case-sensitive, so "ok" counts as
        // not OK.
        return status.equals("OK");
    }
}
