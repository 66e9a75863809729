/*
 * Mutable serializable box for one int, printed as its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
