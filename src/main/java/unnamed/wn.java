package unnamed;

import java.nio.charset.Charset;

/** A hash function: a new hasher (a()), the hash of bytes (b) and of a string (a). */
public abstract class wn {

    public abstract HashFunnel a();

    public abstract HexBytes b(byte[] input, int length);

    public abstract HexBytes a(CharSequence input, Charset charset);
}
