package unnamed;

/**
 * Runs the {@link Task} it is given; a failure is rethrown wrapped.
 */
public final class RunnableDisposable2 extends ValueDisposable {

    public RunnableDisposable2(Task run) {
        super(run);
    }

    @Override
    public final void onDisposed(Object task) {
        try {
            ((Task)task).run();
        } catch (Throwable e) {
            throw ExceptionUtils.wrap(e);
        }
    }
}
