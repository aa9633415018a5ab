/*
 * Plain holder of an id, a text and a creation date, with no JSON mapping.
 */
package com.lanridex.gartetia.model;

import java.util.Date;

public class SearchItem {

    public long id;
    public String text;
    public Date created;
}
