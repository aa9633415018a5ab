/*
 * Plain data holder for an event promotion: title, description, background colour and featured
 * flag.
 */
package com.lanridex.gartetia.model.events;

public class EventBooster {
    private String title;
    private String description;
    private int bgColor;
    private boolean isFeatured;
}
