package unnamed;

import java.util.Collections;
import java.util.Set;

/** The shared empty read-only set. */
public final class EmptySet {
    public static final Set a = Collections.emptySet();

    private EmptySet() {
    }
}
