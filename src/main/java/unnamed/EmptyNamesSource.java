/*
 * Stateless singleton NamesSource whose names and source are fixed constants shared by every
 * caller.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyNamesSource implements NamesSource {
    public static final EmptyNamesSource INSTANCE = new EmptyNamesSource();
    public static final AbstractNamespace defaultSource = EmptyPage.INSTANCE;
    /**
     * Immutable and holding exactly one element, so a caller iterating the names runs once.
     */
    public static final List<String> EMPTY_NAMES = Collections.singletonList("");

    @Override
    public final List<String> getNames() {
        return EMPTY_NAMES;
    }

    @Override
    public final AbstractNamespace getSource() {
        return defaultSource;
    }
}
