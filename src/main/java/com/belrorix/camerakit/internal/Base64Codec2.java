package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * A binary-to-text encoding: encodeTo writes length bytes of input as text, decodeTo reads text back into
 * bytes and returns how many it wrote.
 */
public abstract class Base64Codec2 {
    public abstract Base64Codec2 withAlphabet(EncodingAlphabet alphabet);

    public abstract void encodeTo(StringBuilder builder, byte[] input, int length) throws IOException;

    public abstract int decodeTo(byte[] result, CharSequence chars) throws InvalidEncodingException;
}
