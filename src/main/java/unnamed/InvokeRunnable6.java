/*
 * Adapts a ResultSupplier to a Task, discarding the result when run.
 */
package unnamed;

public final class InvokeRunnable6 implements Task {

	@Override
	public final void run() {
		invokable.invoke();
	}

	public InvokeRunnable6(ResultSupplier invokable) {
		this.invokable = invokable;
	}

	public final ResultSupplier invokable;
}
