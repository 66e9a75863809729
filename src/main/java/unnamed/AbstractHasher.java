package unnamed;

import com.belrorix.camerakit.internal.Hasher;
import java.nio.charset.Charset;

/** Base of the hashers: strings and whole arrays go through putBytes. */
public abstract class AbstractHasher implements Hasher, HashFunnel {

    public abstract HexBytes hash();

    @Override
    public abstract Hasher putByte(byte b);

    @Override
    public abstract Hasher putBytes(byte[] bytes, int off, int len);

    public Hasher putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    public Hasher putString(CharSequence input, Charset charset) {
        return putBytes(input.toString().getBytes(charset));
    }
}
