/*
 * Session store that exposes lens events as an observable and takes incoming values through a
 * shared subject.
 */
package unnamed;

public final class LensDataSource implements SessionStore {
    public final Observable2<ComponentProvider> sessionProvider;
    public final SerializableSubject<BaseSubscriptionBase> store;
    public final Observable2<SessionSettings> settingsProvider;
    public final ValueProvider lazyLenses;
    public final ValueProvider lazyConfig;

    public LensDataSource(Observable2<ComponentProvider> sessionProvider, Observable2<SessionSettings> settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        // store is assigned before the initializers below receive this, so they find it set.
        SerializableSubject<BaseSubscriptionBase> storeSerialized = new PublishSubject3<BaseSubscriptionBase>().toSerialized();
        this.store = storeSerialized;
        ValueProvider lenses = Preconditions2.lazyOf(new LazyLensesInitializer(this));
        this.lazyLenses = lenses;
        ValueProvider config = Preconditions2.lazyOf(new LazyConfigInitializer(this));
        this.lazyConfig = config;
    }

    /**
     * Returns the value held by lazyLenses, produced by LazyLensesInitializer from this instance;
     * every call reads the same provider.
     */
    @Override
    public final Observable2<LensEvent> getObservable() {
        Observable2 it = (Observable2) this.lazyLenses.getValue();
        return it;
    }

    /**
     * Each call builds a new consumer, but all of them forward into the same store subject.
     */
    @Override
    public final ValueConsumer2<BaseSubscriptionBase> getConsumer() {
        SubjectOnNext subjectOnNext = new SubjectOnNext(this.store);
        return new ForwardingConsumer(subjectOnNext);
    }

}
