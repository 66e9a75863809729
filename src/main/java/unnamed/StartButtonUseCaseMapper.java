/*
 * Maps a consumable event record to an observable of trigger states. Show and hide events each
 * emit one fixed state, and trigger info emits the field states taken from the supplied component.
 * Every handled branch first runs the record's completable named "DefaultStartButtonUseCase", so
 * its states follow only after that completable finishes.
 */
package unnamed;

public final class StartButtonUseCaseMapper<T, R> implements ThrowingFunction {
    public final StartButtonSupplier dependencies;

    public StartButtonUseCaseMapper(StartButtonSupplier startButtonSupplier) {
        this.dependencies = startButtonSupplier;
    }

    @Override
    public final Object apply(Object input) {
        Consumable record = (Consumable) input;
        SourcePair event = (SourcePair) record.value;
        if (event instanceof ShowEvent2) {
            TriggerState state = StartState.INSTANCE;
            return record.createCompletable("DefaultStartButtonUseCase").andThen(Observable2.just(state));
        } else if (event instanceof HideLensRequest) {
            TriggerState state = HiddenState.INSTANCE;
            return record.createCompletable("DefaultStartButtonUseCase").andThen(Observable2.just(state));
        } else if (!(event instanceof TriggerInfo)) {
            throw new ProcessorException();
        } else {
            return record.createCompletable("DefaultStartButtonUseCase").andThen(EventRelayComponent.getFieldStates(this.dependencies.component));
        }
    }
}
