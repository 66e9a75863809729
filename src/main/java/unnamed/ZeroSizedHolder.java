/*
 * Shared PrioritizedTask instance built with the value 0 and no other state.
 */
package unnamed;

public final class ZeroSizedHolder extends PrioritizedTask {
    public static final ZeroSizedHolder INSTANCE = new ZeroSizedHolder();

    public ZeroSizedHolder() {
        super(0);
    }
}
