/*
 * A shared Task whose run does nothing, for callers that need a no-op action.
 */
package unnamed;

public final class EmptyAction7 implements Task {
    public static final EmptyAction7 INSTANCE = new EmptyAction7();

    @Override
    public final void run() {}

}
