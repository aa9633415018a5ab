/*
 * Private title and selected flag, with no JSON mapping.
 */
package com.lanridex.gartetia.model;

public class Filter {

    private String title;
    private boolean isSelected;
}
