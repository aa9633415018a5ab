package com.lanridex.gartetia.model;

/**
 * Integer codes for the seller's decision after a sale; callers compare against these values, so
 * they must not change.
 */
public class AnnonceSell {

    /**
     * Définit que l'annonce a était vendue
     */
    public static final int DECISION_SOLD = 1;

    /**
     * Définit que l'annonce a était bien vendue, et il reste encore de copie à vendre
     */
    public static final int DECISION_SOLD_STOCK = 2;

    /**
     * Définit que l'annonce n'a pas était vendue
     */
    public static final int DECISION_NO_SOLD = 3;

}
