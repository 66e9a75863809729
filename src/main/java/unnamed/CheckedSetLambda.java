/*
 * One-argument callback that ignores its argument. Unless the target emitter is already disposed,
 * it schedules the owner's source on the owner's scheduler and passes the result to the emitter as
 * a success. It returns the unit value either way.
 */
package unnamed;

public final class CheckedSetLambda extends AbstractLambda implements ResultFunction {

    public final ScheduleRequest owner;

    public final AbsentResponse target;

    public CheckedSetLambda(ScheduleRequest owner, AbsentResponse target) {
        super(1);
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // The target must be a CreateEmitter, or this cast fails.
        if (!((CreateEmitter) this.target).isDisposed()) {
            AbsentResponse emitter = this.target;
            ScheduleRequest request = this.owner;
            Object o1 = request.source.schedule(request.scheduler);
            ((CreateEmitter) emitter).onSuccess(o1);
        }
        return UnitValue.INSTANCE;
    }
}
