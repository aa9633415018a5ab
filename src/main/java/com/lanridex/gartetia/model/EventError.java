/*
 * Error body for event calls: a status plus a result holding a message.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.SerializedName;

public class EventError {


    @SerializedName("result")
    private ResultBean result;
    @SerializedName("status")
    private String status;



    public static class ResultBean {
        @SerializedName("message")
        private String message;
    }
}
