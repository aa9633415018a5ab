/*
 * Maps a story reply with the current StoryObj and a list of related ones, and keeps a PaggingData
 * beside them that carries no JSON annotations.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoryGetResponse implements Serializable {

    @Expose
    @SerializedName("current")
    public StoryObj current;

    @Expose
    @SerializedName("related")
    public List<StoryObj> relatedStories =  new ArrayList<>();

    private PaggingData paggingData;


    /**
     * Creates the PaggingData on first use, so this never returns null; after
     * setPaggingData(null), the next call builds a fresh one.
     */
    public PaggingData getPaggingData() {

        if(paggingData == null){

            paggingData = new PaggingData();
        }

        return paggingData;
    }

    public void setPaggingData(PaggingData paggingData) {
        this.paggingData = paggingData;
    }
}
