/*
 * Task whose run does nothing, shared through INSTANCE.
 */
package unnamed;

public final class NoOpRunnable2 implements Task {
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();

    @Override
    public final void run() {
    }
}
