/*
 * Abstract base type with no members, extended by the descriptor classes.
 */
package bitstream;

public abstract class BaseDescriptor {
}
