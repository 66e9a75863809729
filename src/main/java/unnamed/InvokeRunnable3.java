/*
 * Adapts a ResultSupplier to a Task by invoking it on run and discarding the result.
 */
package unnamed;

public final class InvokeRunnable3 implements Task {
    public final ResultSupplier action;

    public InvokeRunnable3(ResultSupplier resultSupplier) {
        this.action = resultSupplier;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
