/*
 * Builds an NV21Frame from a buffer and its width and height.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper {
    public static NV21Frame wrap(ByteBuffer byteBuffer, int width, int height) {
        return new NV21Frame(byteBuffer, width, height);
    }
}
