/*
 * Holds a signature string paired with a mode and gives it value semantics: equals, hashCode and
 * toString all use both fields, so two checksums match only when the signature text and the mode
 * both match.
 */
package unnamed;

/** A lens content's checksum or signature, with what kind it is. */
public final class Checksum {
    public final String signature;
    public final ChecksumMode mode;

    public Checksum(String signature, ChecksumMode mode) {
        this.signature = signature;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Checksum)) {
            return false;
        }
        Checksum that = (Checksum) other;
        return signature.equals(that.signature) && mode == that.mode;
    }

    @Override
    public int hashCode() {
        // Combines both fields as signature hash × 31 + mode hash, so values that are equal under
        // equals hash alike.
        return signature.hashCode() * 31 + mode.hashCode();
    }

    @Override
    public String toString() {
        return "Checksum(signature=" + signature + ", mode=" + mode + ')';
    }
}
