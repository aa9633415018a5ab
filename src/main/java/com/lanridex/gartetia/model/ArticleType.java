/*
 * Holds a title and a selection flag, with no accessors.
 */
package com.lanridex.gartetia.model;

public class ArticleType {

    private String title;
    private boolean isSelected;
}
