/*
 * Funnels arrays and strings into the abstract putBytes(bytes, offset, length): an array goes in
 * whole from offset 0, and a string goes in after encoding with the given charset.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class AbstractHashFunnel implements HashFunnel {
    public AbstractHashFunnel() {
        super();
    }

    @Override
    public abstract HashFunnel putBytes(byte[] bytes, int offset, int length);

    public HashFunnel putBytes(byte[] bytes) {
        return this.putBytes(bytes, 0, bytes.length);
    }

    @Override
    public HashFunnel putString(CharSequence sequence, Charset charset) {
        return this.putBytes(sequence.toString().getBytes(charset));
    }
}
