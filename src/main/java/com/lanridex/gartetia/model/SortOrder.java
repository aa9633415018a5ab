/*
 * Holds the chosen sort as a single string state and reports which of the four known codes it
 * matches. setState notifies bound views on every change.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class SortOrder extends BaseObservable implements Serializable {

    public static final String SORT_BY_NEWEST = "new";
    public static final String SORT_BY_REVELENCE = "pertinence";
    public static final String SORT_BY_PRICE_DESC = "price_desc";
    public static final String SORT_BY_PRICE_ASC = "price_asc";

    private String state;

    public String getState() {
        return state;
    }

    /**
     * Each check is false while state is null and compares case-sensitively; setState("price_asc")
     * makes only isPriceAscending true, while "Price_Asc" makes all four false.
     */
    public boolean isNewest() {
        return state != null && state.equals(SORT_BY_NEWEST);
    }

    public boolean isPriceAscending() {
        return state != null && state.equals(SORT_BY_PRICE_ASC);
    }

    public boolean isPriceDescending() {
        return state != null && state.equals(SORT_BY_PRICE_DESC);
    }

    public boolean isRelevance() {
        return state != null && state.equals(SORT_BY_REVELENCE);
    }

    /**
     * Accepts any string, including one that matches none of the constants.
     */
    public void setState(String state) {
        this.state = state;
        notifyChange();
    }
}
