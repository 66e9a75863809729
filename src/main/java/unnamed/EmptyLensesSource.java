/*
 * Provides a shared EmptyLensesSource instance that adds no members to BaseLensesSource.
 */
package unnamed;

public final class EmptyLensesSource extends BaseLensesSource {
    public static final EmptyLensesSource INSTANCE = new EmptyLensesSource();
}
