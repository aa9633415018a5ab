/*
 * Event read from JSON, holding its text, start and end dates, share link, counts, privacy flag,
 * media, and lists of co-hosts and participants. Two helpers turn fields into display text: one
 * gives the participant count and one gives the start date. How the Date fields parse depends on
 * the date settings of the Gson instance in use.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Event extends BaseObservable implements Serializable {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("name")
    @Expose
    public String name;


    @SerializedName("description")
    @Expose
    public String description;


    @SerializedName("start_date")
    @Expose
    public Date startdate;

    @SerializedName("end_date")
    @Expose
    public Date endDate;

    @SerializedName("share_link")
    @Expose
    public String shareLink;


    @SerializedName("participant_count")
    @Expose
    public int participantCount;

    @SerializedName("annonce_count")
    @Expose
    public int annonceCount;
    @SerializedName("created")
    @Expose
    public Date created;
    @SerializedName("modified")
    @Expose
    public Date modified;


    @SerializedName("is_private")
    @Expose
    public boolean isPrivate;

    @SerializedName("media")
    @Expose
    public Media media;

    @SerializedName("co_host_count")
    @Expose
    public int coHostCount;

    public String getParticipantLabel() {
        // Plural only above one: 0 gives "0 Participant", 1 gives "1 Participant" and 2 gives "2
        // Participants".
        return participantCount > 1 ? (participantCount + " Participants") : (participantCount + " Participant");
    }

    /**
     * The start date and time in French, e.g. "sam. 12 déc. 2026 18:30"; no start date gives "".
     */
    public String getDateFormatted() {
        if (startdate == null) return "";
        // A fresh formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe; the time shown is in the device's default time zone.
        return new SimpleDateFormat("EEE dd MMM yyyy HH:mm", Locale.FRENCH).format(startdate);
    }

    /**
     * Both lists start empty, so they stay non-null when the JSON lacks their keys.
     */
    @SerializedName("co_hosts")
    @Expose
    public List<User> coHosts = new ArrayList<>();

    @SerializedName("participants")
    @Expose
    public List<User> participants = new ArrayList<>();




}
