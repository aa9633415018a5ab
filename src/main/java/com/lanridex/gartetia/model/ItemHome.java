/*
 * Pairs a private ItemType with an untyped entity; the class has no constructor or accessors, so
 * both fields stay null.
 */
package com.lanridex.gartetia.model;

import java.io.Serializable;

public class ItemHome implements Serializable {
	public enum ItemType {
		TYPE_CATEGORY,
		TYPE_GIFT,
		TYPE_BEST_OFFER,
		TYPE_ASTUCE,
		TYPE_EVENT,
		TYPE_TENDANCE,
		TYPE_DISCUSS,
		TYPE_BEST_SELLER,
		TYPE_FEATURED_AD,
		TYPE_TESTMONY,
		TYPE_MODE
	}

	private ItemType itemType;
	private Object entity;
}
