/*
 * Selectable item contract: an id, a title, a selection setter, and loading, selected and disabled
 * states.
 */
package com.lanridex.gartetia.model;

public interface ISelectable {
    boolean isLoading();

    boolean isSelected();

    long getId();

    String getTitle();

    void setSelected(boolean selected);

    boolean isDisabled();
}
