/*
 * Packs values of any bit width into a ByteBuffer, most significant bit first, starting at the
 * buffer's position at construction. bitPosition counts the bits written since then. Each write
 * adds into the byte already stored, so the target bytes must start at zero.
 */
package bitstream;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BitWriterBuffer {

    public int bitPosition = 0;
    public ByteBuffer byteBuffer;
    public int startPosition;

    public BitWriterBuffer(ByteBuffer buffer) {
        byteBuffer = buffer;
        startPosition = buffer.position();
    }

    // Adds the low numBits bits of value at the current bit position, splitting across bytes when needed.
    public void writeBits(int value, int numBits) {
        // i is the number of free bits left in the current byte. For example, bitPosition 5 leaves
        // 3.
        int i = 8 - this.bitPosition % 8;
        int j;
        if (numBits <= i) {
            j = this.byteBuffer.get(startPosition + this.bitPosition / 8);
            if (j < 0) {
                j += 256;
            }
            // value must fit in numBits bits. With i = 3 and numBits = 2, it is shifted left by 1
            // so that it sits just below the bits already used.
            int k = j + (value << i - numBits);
            ByteBuffer byteBuffer = this.byteBuffer;
            int m = startPosition + this.bitPosition / 8;
            if (k > 127) {
                k -= 256;
            }
            byteBuffer.put(m, (byte) k);
            this.bitPosition += numBits;
        } else {
            j = numBits - i;
            // Fills the current byte with the high i bits, then writes the remaining low j bits.
            // For example, 10 bits with 3 free become writes of 3 and then 7 bits.
            writeBits(value >> j, i);
            writeBits(value & (1 << j) - 1, j);
        }
        ((Buffer) this.byteBuffer).position(startPosition + bitPosition / 8 + ((bitPosition % 8 > 0) ? 1 : 0));
    }
}
