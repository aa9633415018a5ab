/*
 * Holds a date range and a list of status codes for filtering transactions; the list starts empty
 * rather than null.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionFilter extends BaseObservable implements Serializable {
    public Date dateFrom;

    public Date dateTo;

    public List<Integer> status = new ArrayList<>();
}
