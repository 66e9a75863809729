/*
 * Shared LensStateResult for the empty case; StateMapper11 returns this INSTANCE for an
 * EmptyState.
 */
package unnamed;

public final class IdleState7 extends LensStateResult {
    public static final IdleState7 INSTANCE = new IdleState7();
}
