/*
 * Descriptor with a single int field. Equality requires the exact same runtime class plus equal
 * predefined values, and the hash code is predefined itself.
 */
package bitstream;

public class SLConfigDescriptor extends BaseDescriptor {
    public int predefined;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SLConfigDescriptor that = (SLConfigDescriptor) o;
        return predefined == that.predefined;
    }

    @Override
    public int hashCode() {
        return predefined;
    }

    @Override
    public String toString() {
        return "SLConfigDescriptor" + "{predefined=" + predefined + '}';
    }
}
