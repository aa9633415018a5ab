/*
 * Lists LIST and GRID, storing private values 1 and 2 with no getter.
 */
package com.lanridex.gartetia.model;

public enum LayoutType {
	LIST(1),
	GRID(2);

	private int value;

	LayoutType(int value) {
		this.value = value;
	}
}
