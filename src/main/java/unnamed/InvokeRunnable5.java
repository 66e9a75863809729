/*
 * Adapts a ResultSupplier to a Task: run calls invoke and discards the result.
 */
package unnamed;

public final class InvokeRunnable5 implements Task {
    public final ResultSupplier callable;

    public InvokeRunnable5(ResultSupplier callable) {
        super();
        this.callable = callable;
    }

    @Override
    public final void run() {
        callable.invoke();
    }
}
