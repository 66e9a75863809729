/*
 * Shared singleton lens state, which StateReducer turns into IdleState2 on a stop action.
 */
package unnamed;

public final class ResetState extends BaseLensState {
    public static final ResetState INSTANCE = new ResetState();
}
