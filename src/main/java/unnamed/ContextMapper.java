/*
 * Ignores its input and returns an error observable from ErrorObservableFactory. The context
 * attached to it is read from the manager's contextProvider at call time.
 */
package unnamed;

public final class ContextMapper<T, R> implements ThrowingFunction {
    public final HwAcceleratorsActivationManager manager;

    @Override
    public final Object apply(Object obj) {
        return ErrorObservableFactory.error().withContext(this.manager.contextProvider.get());
    }

    public ContextMapper(HwAcceleratorsActivationManager manager) {
        this.manager = manager;
    }
}
