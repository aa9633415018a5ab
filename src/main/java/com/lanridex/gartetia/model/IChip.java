/*
 * Contract for chip display, needing only a title, e.g. District's name.
 */
package com.lanridex.gartetia.model;

public interface IChip {

    String getTitle();
}
