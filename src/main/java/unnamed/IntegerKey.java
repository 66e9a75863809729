/*
 * Immutable int wrapper with value equality, usable as a map key. DEFAULT holds 0.
 */
package unnamed;

public final class IntegerKey {
    public static final IntegerKey DEFAULT = new IntegerKey(0);
    public final int value;

    public IntegerKey(int value) {
        super();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class c = other.getClass();
                // Exact class match rather than instanceof; the class is final, so only IntegerKey
                // instances pass.
                if (IntegerKey.class == c) {
                    IntegerKey key = (IntegerKey) other;
                    if (value == key.value) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so new IntegerKey(7) hashes to 7 and equals any other
        // IntegerKey(7).
        return value;
    }

}
