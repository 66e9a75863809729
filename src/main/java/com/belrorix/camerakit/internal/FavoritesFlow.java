/*
 * Connects a favorites repository to a hint use case's event stream. createDisposable starts three
 * subscriptions: one turns distinct mapped source values into repository updates, one forwards
 * shown events to the repository's hint state, and one waits for completed events after each
 * started event. createFavoritesState exposes the source as bare ticks on the use case's
 * scheduler.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FavoritesFlow implements Provider2 {

    public final Repository owner;
    public final Marker6 dependencies;
    public final Observable2 sources;

    public static final Nothing toUnit(Object hint) {
        return Nothing.INSTANCE;
    }

    public static final Completable handleHintCompleted(Repository this$0, HintCompletedEvent ign) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        return this$0.hintState.onHintCompleted();
    }

    public static final Completable handleHintShown(Repository this$0, HintShownEvent ign) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        return this$0.hintState.onHintShown();
    }

    /** Waits for the hint to complete once it has started. */
    public static final Completable handleHintStarted(Marker6 $favoritesHintUseCase, Repository this$0, HintStartedEvent ign) {
        Intrinsics2.checkNotNullParameter($favoritesHintUseCase, "$favoritesHintUseCase");
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        // flatMapCompletable keeps every inner subscription open, so each started event adds
        // another listener for completed events alongside earlier ones.
        return ((FavoritesHintUseCase) $favoritesHintUseCase).events.ofType(HintCompletedEvent.class)
                .flatMapCompletable(value -> handleHintCompleted(this$0, (HintCompletedEvent) value));
    }

    public FavoritesFlow(Repository owner, Marker6 dependencies, LazyObservable sources) {
        this.owner = owner;
        this.dependencies = dependencies;
        this.sources = sources;
    }

    public final ScheduledObservable createFavoritesState() {
        // Each emission becomes Nothing.INSTANCE, so subscribers learn only that the source
        // emitted. The cast throws if dependencies is not a FavoritesHintUseCase.
        return this.sources.map(FavoritesFlow::toUnit).observeOn(((FavoritesHintUseCase) this.dependencies).scheduler);
    }

    @Override
    public final Result2 createDisposable() {
        CompositeDisposable disposables = new CompositeDisposable();
        Repository favoritesRepository = this.owner;
        Marker6 hintUseCase = this.dependencies;
        // getClass() throws NullPointerException when dataSource is null, which stops setup before
        // any subscription starts.
        favoritesRepository.dataSource.getClass();
        // For mapped values A, A, B, the repeated A is dropped and the A update is cancelled once
        // B arrives.
        disposables.add(this.sources.map(FavoritesMapper.INSTANCE).distinctUntilChanged()
                .switchMapCompletable(new FavoritesUpdater(favoritesRepository, this)).start());
        FavoritesHintUseCase useCase = (FavoritesHintUseCase) hintUseCase;
        disposables.add(useCase.events.ofType(HintShownEvent.class)
                .flatMapCompletable(value -> handleHintShown(favoritesRepository, (HintShownEvent) value)).subscribe());
        disposables.add(useCase.events.ofType(HintStartedEvent.class)
                .flatMapCompletable(value -> handleHintStarted(hintUseCase, favoritesRepository, (HintStartedEvent) value)).subscribe());
        // Disposing this composite stops all three subscriptions together.
        return disposables;
    }

    @Override
    public final Observable2 toObservable() {
        return ObservableHelper.fromProvider(this);
    }

}
