/*
 * When run, submits a new DispatchTask wrapping this runnable, with its value and result, to the
 * executor of the result owner's session.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final NonEmptyString value;
    public final RemoveFilterResult result;

    public DispatchRunnable(NonEmptyString value, RemoveFilterResult result) {
        this.value = value;
        this.result = result;
    }

    @Override
    public final void run() {
        result.owner.session.executor.execute(new DispatchTask(this));
    }
}
