/*
 * Shared listener instance whose onResult ignores every DecoratedException it receives.
 */
package unnamed;

public final class NoOpListener implements ResultCallback2 {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onResult(DecoratedException decoratedException) {
    }
}
