/*
 * Returns a new empty TreeMap on every call to get.
 */
package unnamed;

import java.util.TreeMap;

public class TreeMapSupplier implements Provider3 {
    @Override
    public Object get() {
        return new TreeMap<>();
    }
}
