/*
 * Contract for a decoder that cycles input buffers in and output buffers out.
 */
package unnamed;

public interface BufferDecoder<I, O, E extends Exception> {
    I dequeueInputBuffer();
    void queueInputBuffer(I inputBuffer);

    O dequeueOutputBuffer();
    void flush();
    void release();
}
