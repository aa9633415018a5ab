package bitstream;

/**
 * Descriptor subtype with no fields of its own.
 */
public class ExtendedDescriptor extends BaseDescriptor {
}
