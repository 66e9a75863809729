/*
 * empty() returns the JDK's shared immutable empty list, so callers cannot add to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final EmptyLists INSTANCE = new EmptyLists();

    public static List empty() {
        return Collections.emptyList();
    }
}
