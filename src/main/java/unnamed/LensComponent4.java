/*
 * Lens source that wires a lazy event source from the media component and exposes lens streams
 * through three providers. The constructor builds the LazyLensSource from
 * mediaComponent.getLensEvents(), publishes its consumer as the event consumer, then wraps
 * QueryInvoker, CachedLensesFunction and ConfigProvider5, each given this, in
 * Preconditions2.memoize. getLensStream and getSourceFromProvider read two of those providers and
 * cast their values to Observable2.
 */
package unnamed;

public final class LensComponent4 implements LensSource3 {
    public final Observable2<ComponentProvider> componentStream;
    public final GroupLensRepository groupRepository;
    public final ConfigProvider4 configProvider;
    public final Tracer tracer;
    public final ResultMapper6 resultMapper;
    public final LazyLensSource<LensEvent> lazyLensSource;
    public final ValueConsumer2<LensEvent> lensConsumer;
    public final ValueProvider streamProvider;
    public final ValueProvider sourceProvider;
    public final ValueProvider lensProvider;
    public final BiResultFunction<LensEvent, LensEvent, Boolean> contentEquals;
    public final BiResultFunction<LensEvent, LensEvent, Boolean> sameSession;
    public final MediaComponent mediaComponent;

    @Override
    public final ValueConsumer2<LensEvent> getEventConsumer() {
        return this.lensConsumer;
    }

    public static final Observable2 getSourceFromProvider(LensComponent4 receiver) {
        // Throws ClassCastException if the provider yields something other than an Observable2.
        return (Observable2) receiver.sourceProvider.getValue();
    }

    @Override
    public final Observable2<LensPresentation> getLensStream() {
        return (Observable2) this.streamProvider.getValue();
    }

    public static final LazyLensSource access$getLazyLensSource$p(LensComponent4 $receiver) {
        return $receiver.lazyLensSource;
    }

    public static final ConfigProvider4 access$getConfigProvider$p(LensComponent4 $receiver) {
        return $receiver.configProvider;
    }

    public LensComponent4(Observable2<ComponentProvider> componentStream, GroupLensRepository groupRepository, ConfigProvider4 configProvider, Tracer tracer, ResultMapper6 resultMapper, MediaComponent mediaComponent) {
        this.componentStream = componentStream;
        this.groupRepository = groupRepository;
        this.configProvider = configProvider;
        this.tracer = tracer;
        this.resultMapper = resultMapper;
        this.mediaComponent = mediaComponent;
        LazySourceFactory factory = LazySourceFactory.INSTANCE;
        this.lazyLensSource = LazySourceFactory.create(this.mediaComponent.getLensEvents());
        this.lensConsumer = this.lazyLensSource.getConsumer();
        // The helper functions receive this while construction is still running, so contentEquals
        // and sameSession are not yet set at this point.
        this.streamProvider = Preconditions2.memoize(new QueryInvoker(this));
        this.sourceProvider = Preconditions2.memoize(new CachedLensesFunction(this));
        this.lensProvider = Preconditions2.memoize(new ConfigProvider5(this));
        this.contentEquals = ContentEqualsFunction.INSTANCE;
        this.sameSession = SameSessionComparator.INSTANCE;
    }
}
