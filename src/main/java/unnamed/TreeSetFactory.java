/*
 * Provider that returns a new, empty, naturally ordered TreeSet on each call.
 */
package unnamed;

import java.util.TreeSet;

public class TreeSetFactory implements Provider3 {
    @Override
    public Object get() {
        return new TreeSet<>();
    }
}
