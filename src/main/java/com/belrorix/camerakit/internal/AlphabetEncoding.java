package com.belrorix.camerakit.internal;

/**
 * An encoding over an alphabet, with an optional padding character.
 */
public abstract class AlphabetEncoding extends Base64Codec2 {
    public final EncodingAlphabet alphabet;
    public final Character paddingChar;

    public AlphabetEncoding(EncodingAlphabet alphabet, Character paddingChar) {
        this.alphabet = java.util.Objects.requireNonNull(alphabet);
        this.paddingChar = paddingChar;
    }
}
