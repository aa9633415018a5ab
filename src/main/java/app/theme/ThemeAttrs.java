/*
 * Keeps one public constant array holding five attribute ids.
 */
package app.theme;

/**
 * Stores attribute ids
 */
public final class ThemeAttrs {
    public static final int[] attrs = {
            2130968635,
            2130968823,
            2130969045,
            2130969345,
            2130969480,
    };
}
