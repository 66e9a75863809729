/*
 * FourCc subclass that keeps a ParsableByteArray reader alongside the byte count handed to the
 * superclass.
 */
package unnamed;

public final class BufferedHolder extends FourCc {

    public final ParsableByteArray reader;

    public BufferedHolder(int bytesRead, ParsableByteArray reader) {
        super(bytesRead);
        this.reader = reader;
    }
}
