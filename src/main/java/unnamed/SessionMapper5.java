/*
 * Maps a ConsumerSource to its result stream, filtered by GhostDataFilter, narrowed to
 * ClickedState items and debounced by the configured interval and unit. config.clock.now() is read
 * once, each time apply runs.
 */
package unnamed;

public final class SessionMapper5<T, R> implements ThrowingFunction {
    
    public final SessionConfig config;
    
    public SessionMapper5(SessionConfig config) {
        this.config = config;
    }
    
    @Override
    public final Object apply(Object o) {
        ConsumerSource consumerSource = (ConsumerSource) o;
        return consumerSource
            .getResults()
            .filter(GhostDataFilter.INSTANCE)
            .ofType(ClickedState.class)
            .debounce(config.intervalMs, config.unit, config.clock.now());
    }
}
