/*
 * Contract for a byte-buffered audio stream: write and read bytes, query position, availability
 * and capacity, and control its lifecycle.
 */
package unnamed;

public interface AudioSource {
    int writeBytes(byte[] target, int offset, int length, int mode);

    int read(byte[] target, int offset, int length);

    int available();

    int getPosition();

    void flush();

    void stop();

    void release();

    int getCapacity();

    boolean isActive();
}
