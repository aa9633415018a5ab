/*
 * Letter-grouped items supply a title, e.g. District's name.
 */
package com.lanridex.gartetia.model;

public interface ILetterGroupable {
    String getTitle();
}
