/*
 * Something shown as a title paired with an integer count.
 */
package com.lanridex.gartetia.model;

public interface ITitle {
    String getTitle();

    int getCount();
}
