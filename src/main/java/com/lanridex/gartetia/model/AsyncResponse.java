/*
 * Holder tracking one request: a fetching flag, the loaded data and the outcome state.
 */
package com.lanridex.gartetia.model;

public class AsyncResponse<T> {

    public boolean fetching;

    public T data;

    /**
     * Starts IDLE until the caller records SUCCESS or ERROR.
     */
    public STATE state = STATE.IDLE;

    public enum STATE {
        IDLE,
        ERROR,
        SUCCESS
    }
}
