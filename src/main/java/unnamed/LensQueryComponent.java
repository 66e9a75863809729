/*
 * Wires up a query pipeline. Data source changes are mapped to query states, passed through the
 * transformer, de-duplicated and shared. Requests pass through until the first ready state
 * appears. The combined stream is observed on the media component's scheduler and handed to
 * QueryStateConsumer. subscribe returns a composite disposable holding that one subscription.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensQueryComponent implements Component {

  public final Observable2<QueryRequest> requests;
  public final ObservableTransformer2<QueryState, QueryState> transformer;
  public final CachedDataSource dataSource;
  public final MediaComponent mediaComponent;

  public LensQueryComponent(Observable2<QueryRequest> requests, ObservableTransformer2<QueryState, QueryState> transformer, CachedDataSource dataSource, MediaComponent mediaComponent) {
    this.requests = requests;
    this.transformer = transformer;
    this.dataSource = dataSource;
    this.mediaComponent = mediaComponent;
  }

  @Override
  public final Observable2<Object> observe() {
    return LensesUtils.filterNonNull(this);
  }

  @Override
  public final Disposable2 subscribe() {
    CompositeDisposable2 disposables = new CompositeDisposable2();
    Observable2 states = dataSource.changes()
        .map(QueryStateMapper.INSTANCE)
        .compose(transformer)
        .distinctUntilChanged();
    FeatureOwner feature = FeatureOwner.DALMENIX;
    // publish().refCount() gives the ready detector and the combine one shared upstream
    // subscription, so the data source is not subscribed twice.
    Observable2 sharedStates = states.publish()
        .refCount();
    Observable2 firstReady = sharedStates.ofType(ReadyQueryState.class)
        .take(1L);
    Observable2 pendingRequests = requests.takeUntil(firstReady);
    FeatureOwner feature1 = FeatureOwner.DALMENIX;
    LensSourceModule module = LensSourceModule.INSTANCE;
    disposables.add(LensSourceModule.combine(sharedStates, pendingRequests)
        .observeOn(mediaComponent.scheduler())
        .subscribe(QueryStateConsumer.INSTANCE));

    return disposables;
  }
}
