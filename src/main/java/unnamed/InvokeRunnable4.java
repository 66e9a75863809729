/*
 * Runs a ResultSupplier as a Runnable, calling invoke and ignoring anything it returns.
 */
package unnamed;

public final class InvokeRunnable4 implements Runnable {
    public final ResultSupplier action;

    public InvokeRunnable4(ResultSupplier resultSupplier) {
        this.action = resultSupplier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
