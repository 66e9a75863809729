/*
 * Mutable holder for one ByteBuffer reference, null until it is assigned.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder {
    public ByteBuffer buffer;
}
