package unnamed;

import java.nio.charset.Charset;

/**
 * Takes the bytes of a running hash.
 */
public interface HashFunnel {
    HashFunnel putByte(byte b);

    HashFunnel putBytes(byte[] bytes);

    HashFunnel putBytes(byte[] bytes, int offset, int length);

    HashFunnel putString(CharSequence sequence, Charset charset);
}
