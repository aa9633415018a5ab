/*
 * Preference row contract: subtitle text, a checked state and an icon string.
 */
package com.lanridex.gartetia.model;

public interface IUserPreference {

    String getSubtitle();
    boolean isChecked();
    String getIcon();
}
