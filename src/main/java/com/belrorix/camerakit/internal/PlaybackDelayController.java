/*
 * Turns a serialized stream of BaseComponent values, pushed through stateProvider, into a shared
 * LensCheckResult stream. Only ActiveComponent values start a lens query: an empty lens list maps
 * to MissingLensResult, and a non-empty list maps to DefaultDisposable. Each result passes through
 * a debounce whose delay depends on the result's type. The pipeline is built lazily and shared
 * while it has subscribers, and it starts with DefaultDisposable.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class PlaybackDelayController implements CompositeMarker {
    public final QueryExecutor source;
    public final QualifiedSchedulers clock;
    public final AbstractWrapper state;
    public final ValueConsumer3 stateProvider;
    public final RefCountingObservable delayedState;

    @Override
    public final ValueConsumer3 getInput() {
        throw null;
    }

    @Override
    public final Observable2 getOutput() {
        throw null;
    }

    public static final LensCheckResult resultFor(BaseComponent baseComponent, List list) {
        // The BaseComponent is not consulted: only whether the lens list is empty decides the
        // result.
        if (list.isEmpty()) {
            return new MissingLensResult(null);
        }
        return DefaultDisposable.instance;
    }

    public PlaybackDelayController(QueryExecutor queryExecutor, QualifiedSchedulers qualifiedSchedulers) {
        this.source = queryExecutor;
        this.clock = qualifiedSchedulers;
        AbstractWrapper serializedState = PublishSubject3.create().toSerialized();
        this.state = serializedState;
        // stateProvider writes into the serialized subject, so values pushed from several threads
        // reach the pipeline one at a time.
        this.stateProvider = value -> serializedState.onNext((Object) value);
        // defer builds the pipeline when the first subscriber arrives, and publish().refCount()
        // makes all current subscribers share that one pipeline.
        this.delayedState = Observable2.defer((Supplier2) () -> buildDelayedState(this)).publish().refCount();
    }

    public static final BadgeState buildDelayedState(PlaybackDelayController playbackDelayController) {
        Intrinsics2.checkNotNullParameter(playbackDelayController, "");
        // distinctUntilChanged drops repeated components. switchMap drops the query for a
        // component once a newer one arrives. The result-based debounce decides the delay, and
        // startWithItem makes subscribers see DefaultDisposable first.
        return playbackDelayController.state.filter((ObjectPredicate) value -> isActiveRequest((BaseComponent) value))
                .distinctUntilChanged()
                .switchMap(value -> checkLenses(playbackDelayController, (BaseComponent) value))
                .distinctUntilChanged()
                .debounce(value -> delayFor(playbackDelayController, (LensCheckResult) value))
                .startWithItem(DefaultDisposable.instance)
                .distinctUntilChanged();
    }

    public static final BadgeState checkLenses(PlaybackDelayController playbackDelayController, BaseComponent baseComponent) {
        Intrinsics2.checkNotNullParameter(playbackDelayController, "");
        Observable2 observable2;
        if (baseComponent instanceof ActiveComponent) {
            AbstractSubscriber allLenses = playbackDelayController.source.query(DefaultLensQuery.INSTANCE)
                    .map(list -> resultFor(baseComponent, (List) list));
            // A query that completes without emitting still yields MissingLensResult.
            AbstractSubscriber withDefault = allLenses.defaultIfEmpty(new MissingLensResult(null));
            withDefault.getClass();
            observable2 = new ObservableAdapter(withDefault);
        } else {
            observable2 = Observable2.just(DefaultDisposable.instance);
        }
        return observable2;
    }

    public static final BadgeState delayFor(PlaybackDelayController playbackDelayController, LensCheckResult result) {
        Observable2 observable2;
        Intrinsics2.checkNotNullParameter(playbackDelayController, "");
        // AbstractIntBase results go through a 50 ms computation-scheduler timer,
        // DefaultDisposable results use EmptyStream, and any other result type throws
        // LensRuntimeException.
        if (result instanceof AbstractIntBase) {
            observable2 = Observable2.timer(50L, TimeUnit.MILLISECONDS, playbackDelayController.clock.computation());
        } else if (result instanceof DefaultDisposable) {
            observable2 = EmptyStream.INSTANCE;
        } else {
            throw new LensRuntimeException();
        }
        return observable2;
    }

    public static final boolean isActiveRequest(BaseComponent baseComponent) {
        return baseComponent instanceof ActiveComponent;
    }
}
