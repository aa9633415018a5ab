/*
 * Holds nine public constant arrays of int identifiers, each with between two and seven entries.
 */
package app.gartetia;

/**
 * Only the array references are final. Their elements can still be reassigned, and every reader
 * shares the same array instances, so a change made through one reader is seen by all.
 */
public final class StyleableAttrs {
    public static final int[] attrIdsSet1 = { 2130968584, 2130968585 };
    public static final int[] attrIdsSet2 = { 2130968743, 2130968744, 2130968745 };
    public static final int[] attrIdsSet3 = { 2130968649, 2130968650, 2130969091 };
    public static final int[] attrIdsSet4 = { 2130969082, 2130969427, 2130969805 };
    public static final int[] attrIdsSet5 = { 2130969137, 2130969138, 2130969139, 2130969140, 2130969141 };
    public static final int[] attrIdsSet6 = { 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239 };
    public static final int[] attrIdsSet7 = { 2130968586, 2130968973, 2130969954, 2130969967, 2130969968, 2130970007, 2130970008 };
    public static final int[] attrIdsSet8 = { 2130969341, 2130969342 };
    public static final int[] attrIdsSet9 = { 2130969834, 2130969835, 2130969838, 2130969839 };
}
