/*
 * Prefetches lenses and reports their download status through callbacks. run groups the requested
 * lenses by group and merges one repository query per group into a combined executor. It builds a
 * prefetch component on that executor and waits until every lens in the first non-empty result
 * reports loaded, or falls back to false if the status streams end or fail first. It then records
 * a latency metric and hands the loaded flag to the callback. observe follows one lens's download
 * status and maps each value to the public Status enum. Both methods add their subscriptions to
 * the shared composite and return a Closeable that disposes only their own subscription.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensesPrefetcherImpl
        implements LensesComponent.Prefetcher {

  public final PrefetchComponentFactory prefetchComponentFactory;
  public final LensDownloadStatusProvider lensDownloadStatusProvider;
  /**
   * Maps a group id to its QueryExecutor, or to null when the group has no repository; run and
   * observe both skip such groups.
   */
  public final Function12 lensRepositoryProvider;
  /**
   * Measures prefetch duration; systemClock below only timestamps the reported metric.
   */
  public final ElapsedTimeSource wallClock;
  public final ElapsedTimeSource systemClock;
  public final MetricsSink operationalMetricEventReporter;
  /**
   * Shared container: each run or observe call adds its subscription here, so disposing this
   * container also ends every pending prefetch and observation.
   */
  public final CompositeDisposable compositeAttachment;
  public final SchedulerGroup lensSetProvider;

  public LensesPrefetcherImpl(
          DefaultPrefetchComponentFactory prefetchComponentFactory,
          LensDownloadStatusProvider lensDownloadStatusProvider,
          Function12 lensRepositoryProvider,
          MetricsSink operationalMetricEventReporter,
          CompositeDisposable compositeAttachment,
          QualifiedSchedulers lensSetProvider
  ) {
    // Uses the default wall and system clocks; the other constructor lets callers supply their own
    // clocks.
    this(
            prefetchComponentFactory,
            lensDownloadStatusProvider,
            lensRepositoryProvider,
            DefaultWallClock.INSTANCE,
            DefaultSystemClock.INSTANCE,
            operationalMetricEventReporter,
            compositeAttachment,
            lensSetProvider
    );
  }

  public LensesPrefetcherImpl(
          DefaultPrefetchComponentFactory prefetchComponentFactory,
          LensDownloadStatusProvider lensDownloadStatusProvider,
          Function12 lensRepositoryProvider,
          ElapsedTimeSource wallClock,
          ElapsedTimeSource systemClock,
          MetricsSink operationalMetricEventReporter,
          CompositeDisposable compositeAttachment,
          QualifiedSchedulers lensSetProvider
  ) {
    // Five dependencies are null-checked; the factory, the shared composite and the scheduler
    // group are stored as given.
    Preconditions3.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
    Preconditions3.checkNotNullParameter(lensRepositoryProvider, "lensRepositoryProvider");
    Preconditions3.checkNotNullParameter(wallClock, "wallClock");
    Preconditions3.checkNotNullParameter(systemClock, "systemClock");
    Preconditions3.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
    this.prefetchComponentFactory = prefetchComponentFactory;
    this.lensDownloadStatusProvider = lensDownloadStatusProvider;
    this.lensRepositoryProvider = lensRepositoryProvider;
    this.wallClock = wallClock;
    this.systemClock = systemClock;
    this.operationalMetricEventReporter = operationalMetricEventReporter;
    this.compositeAttachment = compositeAttachment;
    this.lensSetProvider = lensSetProvider;
  }

  @Override
  public Closeable run(List lenses, Consumer callback) {
    Preconditions3.checkNotNullParameter(lenses, "lenses");
    Preconditions3.checkNotNullParameter(callback, "callback");
    lenses.size();
    Logs.tag("DefaultLensPrefetcher");
    // Start time for the latency metric reported in onLensesPrefetched.
    long startMillis = this.wallClock.now(TimeUnit.MILLISECONDS);
    // LinkedHashMap keeps groups in the order they first appear; for lenses in groups A, B, A, the
    // map holds A with two lenses, then B.
    LinkedHashMap<String, List<LensesComponent.Lens>> groupedMap = new LinkedHashMap<>();
    for (Object object : lenses) {
      String groupId = ((LensesComponent.Lens) object).getGroupId();
      Object collection = groupedMap.get(groupId);
      if (collection == null) {
        collection = new ArrayList<>();
        groupedMap.put(groupId, (List<LensesComponent.Lens>) collection);
      }
      ((List<LensesComponent.Lens>) collection).add((LensesComponent.Lens) object);
    }
    Iterable<Map.Entry<String, List<LensesComponent.Lens>>> mapEntries = groupedMap.entrySet();
    ArrayList<LensGroupQuery> queryExecutors = new ArrayList<>();
    for (Map.Entry<String, List<LensesComponent.Lens>> entry : mapEntries) {
      String groupId = entry.getKey();
      Iterable<LensesComponent.Lens> lensesList = (List<LensesComponent.Lens>) entry.getValue();
      ArrayList<String> lensIds = new ArrayList<>(CollectionSizer.sizeOrDefault(lensesList));
      for (LensesComponent.Lens lens : lensesList) {
        lensIds.add(lens.getId());
      }
      // The ids become a set, so a lens listed twice is queried once.
      Set<String> lensIdsSet = CollectionHelper.toSet(lensIds);
      QueryExecutor queryExecutor = (QueryExecutor) this.lensRepositoryProvider.invoke(groupId);
      // Groups without a repository are dropped, so their lenses take no part in the prefetch.
      LensGroupQuery queryExecutorLens = queryExecutor == null ? null : new LensGroupQuery(queryExecutor, lensIdsSet);
      if (queryExecutorLens != null) {
        queryExecutors.add(queryExecutorLens);
      }
    }
    // All group queries are merged into one executor, which both backs the prefetch component and
    // answers the lens query below.
    QueryExecutor queryExecutor = QueryExecutors.combine(queryExecutors, this.lensSetProvider, false, 28);

    PrefetchComponent prefetchComponent =
            (PrefetchComponent) this.prefetchComponentFactory.builder(queryExecutor).build();

    // Only non-empty lens lists go on to loadLenses. switchMapSingle drops a pending load when a
    // newer list arrives, and limit(1) ends the chain after the first result.
    AbstractSubscriber subscriber =
            queryExecutor.query(AllLensesQuery.INSTANCE)
                    .filter(
                            (Condition) lensList -> hasLenses((List) lensList))
                    .switchMapSingle(lensList -> loadLenses(this, (List) lensList))
                    .limit(1L);

    Releasable2 prefetchAttachment = prefetchComponent.attachment();
    // The subscription and the component's attachment are grouped so the returned Closeable
    // cancels both, while the shared composite still holds them for bulk disposal.
    CompositeDisposable compositeAttachment = new CompositeDisposable(
            subscriber.subscribe(
                    pair -> onLensesPrefetched(this, startMillis, prefetchAttachment, callback, (Pair2) pair)
            ),
            prefetchAttachment
    );
    this.compositeAttachment.add(compositeAttachment);
    return () -> disposeComposite(compositeAttachment);
  }

  public static final DelayedSignal loadLenses(LensesPrefetcherImpl prefetcher, List internalLenses) {
    Preconditions3.checkNotNullParameter(prefetcher, "");
    Preconditions3.checkNotNullExpressionValue(internalLenses, "internalLenses");
    LensDownloadStatusProvider lensDownloadStatusProvider = prefetcher.lensDownloadStatusProvider;
    // One download-status stream per lens, in the list's order, so the combined array lines up
    // with the lenses.
    ArrayList statuses = new ArrayList<>(internalLenses.size());
    for (Object internalLens : internalLenses) {
      statuses.add((Observable2) lensDownloadStatusProvider.invoke((InternalLens) internalLens));
    }
    // Emits only after every stream has emitted at least once, then keeps the first combination in
    // which all lenses are loaded.
    Observable2 observableAll =
            Observable2.combineLatest(
                    statuses,
                    collected -> combineStatuses(internalLenses, (Object[]) collected)
            )
                    .filter(
                            (Condition) pair -> isLoaded((Pair2) pair)
                    )
                    .take(1L);
    Boolean falseValue = Boolean.FALSE;
    EmptyFaceList startWithValue = EmptyFaceList.INSTANCE;
    // If the streams end without such a combination, or fail, the result is false paired with the
    // EmptyFaceList instance, so the callback still runs.
    return observableAll.firstOrDefault(new Pair2(falseValue, startWithValue))
            .onErrorReturnItem(new Pair2(falseValue, startWithValue));
  }

  public static final Pair2 combineStatuses(List internalLenses, Object[] collected) {
    Preconditions3.checkNotNullExpressionValue(collected, "collected");
    // For a non-empty array the result is true only when every status equals MyStatus.INSTANCE, so
    // [MyStatus, Loading] gives false. An empty array gives false.
    if ((collected.length == 0 ? 1 : 0) == 0) {
      String statuses = Arrays.toString(collected);
      Preconditions3.checkNotNullExpressionValue(statuses, "java.util.Arrays.toString(this)");
      Preconditions3.prefixWith(statuses, "Collected statuses: ");
      boolean isLoaded = true;
      for (Object element : collected) {
        if (!Preconditions3.areEqual(element, MyStatus.INSTANCE)) {
          isLoaded = false;
          break;
        }
      }
      Boolean statusIsLoaded = isLoaded;
      return new Pair2(statusIsLoaded, internalLenses);
    }
    Boolean statusIsLoaded = Boolean.FALSE;
    return new Pair2(statusIsLoaded, internalLenses);
  }

  public static final boolean isLoaded(Pair2 statusIsLoaded) {
    return (Boolean) statusIsLoaded.first;
  }

  public static final boolean hasLenses(List internalLenses) {
    internalLenses.size();
    return !internalLenses.isEmpty();
  }

  public static final void disposeComposite(CompositeDisposable composite) {
    Preconditions3.checkNotNullParameter(composite, "$compositeAttachment");
    composite.dispose();
  }

  public static final void onLensesPrefetched(
          LensesPrefetcherImpl prefetcher,
          long startMillis,
          Releasable2 prefetchAttachment,
          Consumer callback,
          Pair2 statusIsLoaded
  ) {
    Preconditions3.checkNotNullParameter(prefetcher, "");
    Preconditions3.checkNotNullParameter(prefetchAttachment, "$prefetchAttachment");
    Preconditions3.checkNotNullParameter(callback, "$callback");
    boolean isLoaded = (Boolean) statusIsLoaded.component1();
    Iterable internalLenses = (List) statusIsLoaded.component2();

    // Elapsed wall-clock time since run started; starting at 1000 ms and finishing at 1350 ms
    // reports 350.
    long duration = prefetcher.wallClock.now(TimeUnit.MILLISECONDS) - startMillis;

    Preconditions3.checkNotNullExpressionValue(internalLenses, "internalLenses");
    List<InternalLens> summaryPrefetchedLenses = new ArrayList<>();
    for (Object obj : internalLenses) {
      InternalLens internalLens = (InternalLens) obj;
      // Lenses whose source is an AbstractShopKitEventBuilder are left out of the reported count.
      if (!(internalLens.getSource() instanceof AbstractShopKitEventBuilder)) {
        summaryPrefetchedLenses.add(internalLens);
      }
    }

    Logs.tag("DefaultLensPrefetcher");
    MetricsSink operationalMetricEventReporter = prefetcher.operationalMetricEventReporter;
    // Reports the prefetch latency together with the number of prefetched lenses.
    operationalMetricEventReporter.report(new TimerMetric(
            "lens.prefetch_latency",
            prefetcher.systemClock.now(TimeUnit.MILLISECONDS),
            duration
    ).withCount(summaryPrefetchedLenses.size()));

    // The prefetch component's attachment is disposed before the callback sees the result.
    prefetchAttachment.dispose();
    callback.accept(isLoaded);
  }

  @Override
  public Closeable observe(LensesComponent.Lens lens, Consumer callback) {
    Releasable2 subscription;
    Preconditions3.checkNotNullParameter(lens, "lens");
    Preconditions3.checkNotNullParameter(callback, "callback");
    LensId lensId = StringUtil.toNonBlankString(lens.getId());
    QueryExecutor queryExecutor = (QueryExecutor) this.lensRepositoryProvider.invoke(lens.getGroupId());

    // A blank id, which does not become a NonBlankString, or a group without a repository yields
    // an already-disposed subscription, so the callback is never called. Otherwise switchMap drops
    // the previous status stream whenever the repository emits the lens again.
    if (lensId instanceof NonBlankString && queryExecutor != null) {

      // Query the lens from the repository and follow its download status
      Releasable2 observable = LensSelectors.fetchLens(queryExecutor, (NonBlankString) lensId)
              .switchMap(
                      internalLens -> prefetchLens(this, (InternalLens) internalLens)
              ).subscribe(
                      (ValueConsumer3) status -> {
                        notifyStatus(callback, (LensesComponent.Prefetcher.Status) status);
                      });

      // The subscription is held in the shared composite too, so disposing that container also
      // stops this observation.
      this.compositeAttachment.add(observable);
      subscription = observable;
    } else {
      subscription = Observers.disposed();
    }
    Releasable2 subscription2 = subscription;
    // Closing disposes only this lens's subscription.
    return () -> cancelObserve(lens, subscription2);
  }

  public static final void cancelObserve(LensesComponent.Lens lens, Releasable2 releasable) {
    Preconditions3.checkNotNullParameter(lens, "");
    lens.toString();
    releasable.dispose();
  }

  public static final BadgeState prefetchLens(LensesPrefetcherImpl prefetcher, InternalLens internalLens) {
    Preconditions3.checkNotNullParameter(prefetcher, "");
    Function12 repositoryProvider = prefetcher.lensDownloadStatusProvider;
    Preconditions3.checkNotNullExpressionValue(internalLens, "internalLens");
    // Each raw download status is translated by toStatus; an unknown status makes the stream error
    // with LensRuntimeException.
    return ((Observable2) repositoryProvider.invoke(internalLens)).map(status -> toStatus((BaseHolder5) status));
  }

  public static final void notifyStatus(Consumer callback, LensesComponent.Prefetcher.Status status) {
    Preconditions3.checkNotNullParameter(callback, "$callback");
    callback.accept(status);
  }

  public static final LensesComponent.Prefetcher.Status toStatus(BaseHolder5 status) {
    LensesComponent.Prefetcher.Status prefetcherStatus;
    // Three known statuses map to UNLOADED, LOADING and LOADED; MyStatus is the same value that
    // combineStatuses treats as loaded.
    if (Preconditions3.areEqual(status, EmptyDefaultFour.INSTANCE)) {
      prefetcherStatus = LensesComponent.Prefetcher.Status.UNLOADED;
    } else if (status instanceof LoadingStatus) {
      prefetcherStatus = LensesComponent.Prefetcher.Status.LOADING;
    } else if (Preconditions3.areEqual(status, MyStatus.INSTANCE)) {
      prefetcherStatus = LensesComponent.Prefetcher.Status.LOADED;
    } else {
      // Any other status type is rejected.
      throw new LensRuntimeException();
    }
    return prefetcherStatus;
  }
}
