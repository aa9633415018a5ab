/*
 * Keeps two constant attribute id arrays: two style ids and one color id.
 */
package app.styles;

/**
 * Stores attribute ids
 */
public final class StyleAttrs {
    public static final int[] styleAttrs = {
            2130968876,
            2130968877,
    };
    public static final int[] colorAttrs = {
            2130969428,
    };
}
