/*
 * An immutable value that holds an image buffer with its width and height and compares all three
 * field by field.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NV21Frame {
    /**
     * EMPTY is typed as a ByteBufferWrapper, not an NV21Frame.
     */
    public static final ByteBufferWrapper EMPTY = new ByteBufferWrapper();
    public final ByteBuffer buffer;
    public final int height;
    public final int width;

    /**
     * The constructor takes buffer, then width, then height, which differs from the field
     * declaration order.
     */
    public NV21Frame(ByteBuffer byteBuffer, int i, int i2) {
        this.buffer = byteBuffer;
        this.width = i;
        this.height = i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NV21Frame)) {
                return false;
            }
            NV21Frame nV21Frame = (NV21Frame) obj;
            if (!Preconditions.areEqual(this.buffer, nV21Frame.buffer) || this.width != nV21Frame.width || this.height != nV21Frame.height) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ByteBuffer byteBuffer = this.buffer;
        // ByteBuffer.hashCode depends on the remaining bytes, so the hash changes if the buffer's
        // position or contents change. Example: a null buffer with width 2 and height 3 hashes to
        // (0*31+2)*31+3 = 65.
        return ((((byteBuffer != null ? byteBuffer.hashCode() : 0) * 31) + this.width) * 31) + this.height;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder m = TextUtils2.newBuilder("NV21Frame(buffer=").append(this.buffer).append(", width=").append(this.width).append(", height=");
        m.append(this.height);
        m.append(")");
        return m.toString();
    }
}
