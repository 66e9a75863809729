package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The constant entries; {@link #VALUES} is the set of all of them.
 */
public enum ConstantEntry {
    ;

    public static final Set<ConstantEntry> VALUES = Collections.unmodifiableSet(EnumSet.allOf(ConstantEntry.class));
}
