/*
 * A function whose apply ignores its input and returns the wrapped listener's get() result.
 */
package unnamed;

public final class ActionMapper2<T, R> implements ThrowingFunction {
    public final OperationListener action;

    public ActionMapper2(OperationListener operationListener) {
        this.action = operationListener;
    }

    @Override
    public final Object apply(Object obj) {
        return this.action.get();
    }
}
