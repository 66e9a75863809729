/*
 * Mutable serializable box whose string form is its value's, or "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder4<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
