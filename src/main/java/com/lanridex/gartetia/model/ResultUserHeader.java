/*
 * Gives the ITitle header for user results: the count is set once in the constructor and the title
 * begins as a built-in label.
 */
package com.lanridex.gartetia.model;

public class ResultUserHeader implements ITitle {


    private final int count;

    public String title;

    public ResultUserHeader(int count) {
        this.count = count;
        this.title = "Utilisateurs trouvés";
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
