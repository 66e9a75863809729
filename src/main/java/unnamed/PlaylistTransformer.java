/*
 * Transformer that passes every upstream item through unchanged and merges in extra items derived
 * from carousel view states. The upstream is shared, so both branches use one subscription.
 * Carousel states that pass the type, same-session and state filters are mapped with
 * PlaylistStateMapper, reported to the analytics handler, and then turned into ToUnitMapper
 * output.
 */
package unnamed;

public final class PlaylistTransformer implements ObservableTransformer<AbstractLensMapper, AbstractLensMapper> {

    public final CarouselConfig settings;
    public final Observable2<StateUpdate> stateSource;
    public final GroupLensRepository repository;
    public final ResultMapper6 mapper;

    public PlaylistTransformer(GroupLensRepository repository, ResultMapper6 resultMapper,
                               CarouselConfig config, Observable2<StateUpdate> stateSource) {
        this.repository = repository;
        this.mapper = resultMapper;
        this.settings = config;
        this.stateSource = stateSource;
    }

    // Accessor used by the mapping function.
    public static final ResultMapper6 getMapper(PlaylistTransformer transformer) {
        return transformer.mapper;
    }

    @Override
    public final Publisher<AbstractLensMapper> apply(Observable2<AbstractLensMapper> upstream) {
        Observable2<AbstractLensMapper> source = upstream.share();

        Observable2 playlistMapped = source.filter(TypeCheckPredicate.INSTANCE)
                .ofType(CarouselViewState.class)
                .filter(SameSessionPredicate.INSTANCE)
                .filter(CarouselStatePredicate.INSTANCE)
                .map(new PlaylistStateMapper(this));

        AnalyticsEventHandlerAdapter handlerAdapter = new AnalyticsEventHandlerAdapter(settings);
        playlistMapped = playlistMapped.doOnNext(new ConsumerAdapter8(handlerAdapter));

        // The merged stream emits each source item, plus one extra item for each carousel state
        // that passes the filters.
        return Observable2.merge(source, playlistMapped.map(ToUnitMapper.instance));
    }
}
