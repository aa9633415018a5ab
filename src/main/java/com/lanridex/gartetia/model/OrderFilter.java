/*
 * Holds a list of integer status codes, a from/to date pair and an order number as plain
 * observable fields, with no Gson annotations.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderFilter extends BaseObservable implements Serializable
{
    public List<Integer> status = new ArrayList<>();
    public Date dateFrom;
    public Date dateTo;
    public String orderNo;

}
