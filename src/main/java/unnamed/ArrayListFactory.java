/*
 * Supplies a new, empty ArrayList each time get is called.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayListFactory implements Provider3 {
    @Override
    public Object get() {
        return new ArrayList<>();
    }
}
