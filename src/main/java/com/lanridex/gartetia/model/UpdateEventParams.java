/*
 * Groups event update values, keeping dates as strings and flagging privacy and whether media
 * changed.
 */
package com.lanridex.gartetia.model;

public class UpdateEventParams {

    private String name;

    private String description;

    private String startDate;

    private String endDate;

    private String media;

    private boolean isPrivate;

    private int eventId;

    private boolean isMediaUpdated;
}
