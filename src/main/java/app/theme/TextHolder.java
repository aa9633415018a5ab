package app.theme;

/**
 * Holds a text and reports its length
 */
public class TextHolder {

    public String text;

    public TextHolder() {
        text = "";
    }

    /**
     * Returns 0 for a new holder. The text must be non-null.
     */
    public int length() {
        return text.length();
    }
}
