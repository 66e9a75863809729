/*
 * Activation source carrying a payload string, compared and hashed by that payload alone.
 */
package unnamed;

public final class ScanContent extends ActivationSource implements ActivationType {
    public final String payload;

    public ScanContent(String str) {
        this.payload = str;
    }

    @Override
    public final String toString() {
        // Prints only "Scan", so instances with different payloads look the same in logs.
        return "Scan";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScanContent) && Preconditions.areEqual(this.payload, ((ScanContent) obj).payload);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null payload hashes to 0, matching equals, where two null payloads are equal.
        String str = this.payload;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
