/*
 * Supplies a list header whose count is fixed at construction and whose public title starts with a
 * built-in label and can be reassigned.
 */
package com.lanridex.gartetia.model;

public class ResultAnnonceHeader implements ITitle {

    private final int count;
    public String title;

    public ResultAnnonceHeader(int count) {
        this.count = count;
        title = "Annonces trouvés";
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
