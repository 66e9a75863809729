/*
 * Provider that returns a new, empty, insertion-ordered LinkedHashSet on each get call.
 */
package unnamed;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements Provider3 {

    @Override
    public Object get() {
        return new LinkedHashSet<>();
    }
}
