/*
 * Returns the set held in ConstantEntry.VALUES itself, not a copy.
 */
package unnamed;

import java.util.Set;

public final class ConstantSetProvider {
    public static Set<ConstantEntry> getValues() {
        return ConstantEntry.VALUES;
    }
}
