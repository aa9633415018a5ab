package com.lanridex.gartetia;

/**
 * Ids of the data binding variables and bindable properties. The bindings and models use most
 * ids as plain numbers; 0 stands for "every property".
 */
public class BR {
    /**
     * Passing 0 to notifyPropertyChanged signals that every property changed.
     */
    public static final int _all = 0;
}
