/*
 * Exposes a message as an InputStream that serializes lazily. Before the first read, available()
 * reports the message size. The first read either writes the whole message straight into the
 * caller's array or copies its bytes into an in-memory stream that later reads drain. Once both
 * fields are null, every read returns -1.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteSourceInputStream extends InputStream implements Sized, Resettable {

    /**
     * Non-null only until the first read. After that, bytes come from byteStream.
     */
    public MessageLite source;
    public ByteArrayInputStream byteStream;
    public final MessageParser<?> encoder;

    @Override
    public final int available() {

        int size;
        if (this.source != null) {
            // Before serialization, this reports the full message size. After it, the count of
            // bytes still unread.
            size = this.source.size();
        } else if (this.byteStream != null) {
            size = this.byteStream.available();
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    public final int read() {

        if (this.source != null) {
            // A single-byte read forces full serialization into an in-memory buffer, and later
            // reads continue from that buffer.
            this.byteStream = new ByteArrayInputStream(this.source.toByteArray());
            this.source = null;
        }
        int availableBytes;
        if (this.byteStream != null) {
            availableBytes = byteStream.read();
        } else {
            availableBytes = -1;
        }
        return availableBytes;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {

        if (this.source != null) {
            int size = this.source.size();
            if (size != 0) {
                // Serialize straight into the caller's buffer when the whole message fits.
                if (length >= size) {
                    CodedOutput codedOutput = CodedOutput.newInstance(buffer, offset, size);
                    this.source.writeTo(codedOutput);
                    codedOutput.checkNoSpaceLeft();
                    codedOutput.finish();
                    this.source = null;
                    this.byteStream = null;
                    return size;
                } else {
                    // The message is too large for the request, so it is buffered whole. For
                    // example, a 10-byte message read with length 4 returns 4 here, and the next
                    // call returns the remaining 6.
                    this.byteStream = new ByteArrayInputStream(this.source.toByteArray());
                    this.source = null;
                }
            } else {
                // An empty message is treated as end of stream straight away.
                this.source = null;
                this.byteStream = null;
                return -1;
            }
        }

        return this.byteStream != null ? byteStream.read(buffer, offset, length) : -1;
    }

    public ByteSourceInputStream(MessageLite source, MessageParser<?> encoder) {

        this.source = source;
        this.encoder = encoder;
    }

}
