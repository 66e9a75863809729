/*
 * Exposes IntRange2.EMPTY as a shared empty range.
 */
package unnamed;

public final class DefaultInstances {
    public static final IntRange2 getEmptyScope() {
        return IntRange2.EMPTY;
    }
}
