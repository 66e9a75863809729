/*
 * Maps lens explorer actions to reactive work using the component's current config. A
 * LoadHintAction maps the config's hint state through HintStateMapper. A HintShownAction commits a
 * true LENS_EXPLORER_HINT_WAS_SHOWN preference and combines that completable with the shared
 * default single. Any other action throws ProcessorException.
 */
package unnamed;

public final class LensEventMapper<T, R> implements ThrowingFunction {

    public final LensExplorerComponent component;

    public LensEventMapper(LensExplorerComponent explorerComponent) {
        component = explorerComponent;
    }

    @Override
    public final Object apply(Object obj) {
        LensExplorerAction action = (LensExplorerAction) obj;
        if (action instanceof LoadHintAction) {
            return ((LensExplorerConfig) ConfigStateHolder.getConfig(this.component.state)).hintState.map(HintStateMapper.INSTANCE);
        } else if (action instanceof HintShownAction) {
            Completable2 markShown = ((LensExplorerConfig) ConfigStateHolder.getConfig(this.component.state)).preferences.edit().putBoolean(LensNvKey.LENS_EXPLORER_HINT_WAS_SHOWN, true).commit();
            Single2 next = SharedDefaults2.defaultSource;
            // Fails fast with the message "next is null" if the shared default single was never
            // set.
            Preconditions3.checkNotNull(next, "next is null");
            return Preconditions2.onSingleAssembly(new CompletableThenSingle(next, markShown));
        } else {
            throw new ProcessorException();
        }
    }
}
