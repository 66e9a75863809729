/*
 * Shared Task whose run does nothing.
 */
package unnamed;

public final class NoOpRunnable implements Task {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // unnamed.Task
    public final void run() {
    }
}
