/*
 * Adapts a ResultSupplier to Runnable; each run calls invoke once.
 */
package unnamed;

public final class InvokeRunnable2 implements Runnable {
    public final ResultSupplier action;

    public InvokeRunnable2(ResultSupplier action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
