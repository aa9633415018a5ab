/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.lanridex.gartetia.model;

public interface ISearchResult {



}
