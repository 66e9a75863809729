/*
 * Connects input and output for state events. Consumers obtained from getConsumer push StateEvents
 * into one serialized publish relay. getObservable returns a config-state stream that
 * StateObservableInitializer builds lazily from this holder.
 */
package unnamed;

public final class ConfigStateHolder implements ConsumerObservablePair {
    public final StateConfig config;
    public final ValueProvider lazyState;
    public final SerializableSubject<StateEvent> relay;

    public ConfigStateHolder(StateConfig config) {
        this.config = config;
        // The relay is serialized so that pushes from several threads reach subscribers one at a
        // time.
        this.relay = new PublishSubject3<>().toSerialized();
        this.lazyState = Preconditions2.b(new StateObservableInitializer(this));
    }

    public static final StateConfig getConfig(ConfigStateHolder holder) {
        return holder.config;
    }

    @Override // unnamed.ConsumerObservablePair
    public final ValueConsumer2<StateEvent> getConsumer() {
        // Each call wraps the same relay in new adapters, so every consumer feeds the one stream.
        return new ConsumerAdapter5(new RelayConsumer(this.relay));
    }

    @Override // unnamed.ConsumerObservablePair
    public final Observable2<ConfigState> getObservable() {
        return (Observable2) this.lazyState.getValue();
    }
}
