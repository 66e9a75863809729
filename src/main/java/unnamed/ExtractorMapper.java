/*
 * Turns a TipsCompletionStatus into a stream of actions. It seeds a state from that status, folds
 * the module's lazily obtained stream into the state with StateReducer, maps each state to an
 * action and drops consecutive duplicates.
 */
package unnamed;

public final class ExtractorMapper<T, R> implements ThrowingFunction {

    public final EffectsStateHolder owner;

    public ExtractorMapper(EffectsStateHolder owner) {

        this.owner = owner;
    }


    @Override
    public final Object apply(Object o) {

        TipsCompletionStatus state = (TipsCompletionStatus) o;

        final EffectsStateModule squad = owner.module;

        ReducedState acc = EffectsStateModule.initialState(state);

        // scan emits the seed first, so the action for the initial state is produced before any
        // item arrives from the stream.
        return ((Observable2) squad.lazyFifth.getValue())
                .scan(acc, new StateReducer(squad))
                .map(new StateToActionMapper(squad))
                .distinctUntilChanged();

    }

}
