/*
 * Links profile loading between a repository and a stream of result sources. subscribe builds two
 * chains that are each given the scheduler from MediaComponent and collects them in one
 * CompositeDisposable, so disposing the returned object ends both. observe hands this component to
 * LensesUtils.fromProvider.
 */
package unnamed;

public final class ProfileLoader implements Component {
    public final Observable<ResultStreamSource> profileSource;
    public final RequestHandler2 repository;
    public final ObservableTransformer<ProfileSpec, ProfileSpec> transform;
    public final MediaComponent scheduler;

    @Override
    public final Observable2<Object> observe() {
        Observable2<Object> observable = LensesUtils.fromProvider(this);
        return observable;
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable disposables = new CompositeDisposable();
        // Specs come from the repository's observed events, mapped by EventToStateMapper3 and then
        // passed to the injected transform.
        Observable spec = this.repository.observe().e(EventToStateMapper3.INSTANCE).a(this.transform);
        CacheLogEvent owner = CacheLogEvent.DALMENIX;
        Observable distinctSpecs = spec.g(IdentityMapper2.INSTANCE).f();
        // The result chain goes through ValueExtractor4, SpecFilter, ProfileRequestMapper (which
        // is given this loader) and ProfileResultMapper, and repository.sink() is passed as the
        // last step.
        Observable results = this.profileSource.a(this.scheduler.scheduler())
                .h(ValueExtractor4.INSTANCE).b(SpecFilter.INSTANCE)
                .g(new ProfileRequestMapper(this)).e(ProfileResultMapper.INSTANCE);
        CacheLogEvent resultOwner = CacheLogEvent.DALMENIX;
        disposables.c(results.e(this.repository.sink()));
        Lenses2 combiner = Lenses2.INSTANCE;
        // The second chain combines profileSource with the spec stream through Lenses2.combine and
        // ends with CombinedResultHandler.
        disposables.c(Lenses2.combine(this.profileSource, distinctSpecs).a(this.scheduler.scheduler()).e(CombinedResultHandler.INSTANCE));
        return disposables;
    }

    public ProfileLoader(Observable<ResultStreamSource> profileSource, RequestHandler2 repository, ObservableTransformer<ProfileSpec, ProfileSpec> transform, MediaComponent scheduler) {
        this.profileSource = profileSource;
        this.repository = repository;
        this.transform = transform;
        this.scheduler = scheduler;
    }

}
