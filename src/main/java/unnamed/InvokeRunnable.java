/*
 * Adapts a ResultSupplier to Runnable: run calls invoke and discards its result.
 */
package unnamed;

public final class InvokeRunnable implements Runnable {
    public final ResultSupplier action;
    
    public InvokeRunnable(final ResultSupplier action) {
        this.action = action;
    }
    
    @Override
    public final void run() {
        this.action.invoke();
    }
}
