/*
 * Holds three input observables for config, enabled state and flag, plus a serialized subject of
 * state inputs. getConsumer returns a consumer that forwards inputs into that subject.
 * getObservable returns the state-output observable that a provider built over a StateSupplier
 * given this object holds.
 */
package unnamed;

public final class StateProvider implements ConsumerObservablePair {
    public final Observable2<Boolean> enabledSource;
    public final SerializableSubject<StateInput> subject;
    public final Observable2<Boolean> flagSource;
    public final Observable2<ComponentProvider> configSource;

    public final ValueProvider state;

    public StateProvider(Observable2<ComponentProvider> configSource, Observable2<Boolean> enabledSource, Observable2<Boolean> flagSource) {
        this.configSource = configSource;
        this.enabledSource = enabledSource;
        this.flagSource = flagSource;
        // The subject and all three sources are assigned before the supplier receives this, so
        // they are set whenever it reads them.
        this.subject = new PublishSubject3<StateInput>().toSerialized();
        this.state = Preconditions2.lazy(new StateSupplier(this));
    }

    @Override
    public final ValueConsumer2<StateInput> getConsumer() {
        // Each call returns a new consumer, but all of them feed the same subject.
        ForwardingOnNext onNext = new ForwardingOnNext(this.subject);
        return new StateEventConsumer(onNext);
    }

    @Override
    public final Observable2<StateOutput> getObservable() {
        return (Observable2) this.state.getValue();
    }
}
