/*
 * A one-argument function that ignores its event, resets the owner of its task through
 * ResetHelper, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ResetStateAction extends AbstractLambda implements ResultFunction {
    public final ComputationTask task;

    @Override
    public final Object invoke(Object event) {
        ResetHelper.reset(this.task.owner);
        return UnitValue.INSTANCE;
    }

    public ResetStateAction(ComputationTask computationTask) {
        super(1);
        this.task = computationTask;
    }
}
