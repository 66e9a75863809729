/*
 * Implements the lens carousel controls on top of a camera use case. Activate and deactivate push
 * an action into the use case's action sink, then wait for the first state that reflects it.
 * Observe turns the state stream into public carousel events, looking up lens details in the
 * repository when a lens is requested or applied. Every call first checks the lifecycle scope.
 * Once that scope is disposed, activate and deactivate answer false at once and observe returns a
 * Closeable that does nothing.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.Objects;
import unnamed.*;

public final class DefaultLensCarousel implements LensesComponent.Carousel {
    public final CameraUseCase cameraUseCase;
    public final QueryExecutor lensRepository;
    public final DisposableScope lifecycle;
    public final DisposableBag disposables;

    /**
     * Decides whether a state already reflects an action. A LensPlacement counts as applied when
     * the state is a LensAppliedState or a LensRequestedState with an equal lens id, so a
     * placement for lens A already matches a state that has only requested A. IdleActivation
     * matches only IdleState, and any other action never matches.
     */
    public static final Boolean isActionApplied(CarouselAction action, CarouselState state) {
        Intrinsics2.requireParameter(action, "$action");
        boolean applied;
        if (action instanceof LensPlacement) {
            NonBlankString requestedId;
            NonBlankString currentId;
            if (state instanceof LensAppliedState) {
                requestedId = ((LensPlacement) action).lensId;
                currentId = ((LensAppliedState) state).lensId;
                applied = Intrinsics2.areEqual(requestedId, currentId);
            } else if (!(state instanceof LensRequestedState)) {
                applied = false;
            } else {
                requestedId = ((LensPlacement) action).lensId;
                currentId = ((LensRequestedState) state).lensId;
                applied = Intrinsics2.areEqual(requestedId, currentId);
            }
        } else if (action instanceof IdleActivation) {
            applied = state instanceof IdleState;
        } else {
            applied = false;
        }
        return applied;
    }

    public DefaultLensCarousel(CameraUseCase cameraUseCase, QueryExecutor lensRepository, DisposableScope lifecycle) {
        Intrinsics2.requireParameter(cameraUseCase, "cameraUseCase");
        Intrinsics2.requireParameter(lensRepository, "lensRepository");
        this.cameraUseCase = cameraUseCase;
        this.lensRepository = lensRepository;
        this.lifecycle = lifecycle;
        // The bag is added to the lifecycle scope before being stored, so every subscription later
        // put into it is held by that scope.
        DisposableBag disposables = new DisposableBag();
        lifecycle.add(disposables);
        this.disposables = disposables;
    }

    /**
     * Maps one state to a stream of public events. IdleState gives a single Activated.Idle event
     * and DeactivatedState a single Deactivated event. Requested or applied lens states give a
     * repository lookup of that lens, and any other state gives an empty stream.
     */
    public static final StreamSource toEvents(DefaultLensCarousel carousel, CarouselState state) {
        Intrinsics2.requireParameter(carousel, "this$0");
        LensesComponent.Carousel.Event event;
        if (!(state instanceof IdleState)) {
            NonBlankString lensId;
            if (state instanceof LensAppliedState) {
                lensId = ((LensAppliedState) state).getLensId();
                return carousel.observeLens(lensId);
            }
            if (state instanceof LensRequestedState) {
                lensId = ((LensRequestedState) state).getLensId();
                return carousel.observeLens(lensId);
            }
            if (!(state instanceof DeactivatedState)) {
                return EmptyStream.INSTANCE;
            }
            event = LensesComponent.Carousel.Event.Deactivated.a;
        } else {
            event = LensesComponent.Carousel.Event.Activated.Idle.a;
        }
        return Observable2.just(event);
    }

    public static final LensesComponent.Carousel.Event.Activated.WithLens toWithLensEvent(LensRecord lens) {
        Intrinsics2.requireExpression(lens, "lens");
        PublicLens publicLens = LensMappers.toPublicLens(lens);
        return new LensesComponent.Carousel.Event.Activated.WithLens(publicLens);
    }

    public static final Boolean isDeactivated(CarouselState state) {
        return Intrinsics2.areEqual(state, DeactivatedState.INSTANCE);
    }

    public static final void closeNoOp() {}

    public static final void submitActivation(CarouselAction action, DefaultLensCarousel carousel) {
        Intrinsics2.requireParameter(action, "$action");
        Intrinsics2.requireParameter(carousel, "this$0");
        // The log message is built but not emitted.
        Intrinsics2.withPrefix(action, "Submitting action: ");
        carousel.cameraUseCase.actions().accept(action);
    }

    public static final void submitDeactivation(LensDeactivation action, DefaultLensCarousel carousel) {
        Intrinsics2.requireParameter(action, "$action");
        Intrinsics2.requireParameter(carousel, "this$0");
        // The log message is built but not emitted.
        Intrinsics2.withPrefix(action, "Submitting action: ");
        carousel.cameraUseCase.actions().accept(action);
    }

    /**
     * Looks up the lens by id and maps the record into a WithLens event, returned as an
     * Observable2 so toEvents can hand it to switchMap.
     */
    public final Observable2 observeLens(NonBlankString lensId) {
        return LensSelectors.fetchLens(lensRepository, lensId)
                .map(lens -> toWithLensEvent((LensRecord) lens))
                .toObservable();
    }

    @Override
    public final void activate(LensesComponent.Lens lens, Consumer callback) {
        Intrinsics2.requireParameter(callback, "callback");
        // Checked before anything is built, so no action reaches the use case once the scope is
        // disposed.
        if (lifecycle.isDisposed()) {
            callback.accept(Boolean.FALSE);
            return;
        }
        // A null lens, or an id that does not map to a NonBlankString, produces IdleActivation,
        // which isActionApplied satisfies with IdleState rather than with a lens state.
        LensId lensId = LensValues.fromObject(lens == null ? null : lens.getId());
        CarouselAction action = (lensId instanceof NonBlankString)
                ? new LensPlacement((NonBlankString) lensId, false, "DefaultLensCarousel", 14)
                : new IdleActivation(0, 0, "DefaultLensCarousel", 11);
        // The action is submitted only when the chain is subscribed, and the state stream is
        // subscribed after that. take(1) ends the wait at the first state that isActionApplied
        // accepts.
        Observable2 applied = CompletableBase.fromAction(() -> submitActivation(action, this))
                .andThen(cameraUseCase
                        .states()
                        .filter(state -> isActionApplied(action, (CarouselState) state))
                        .take(1L));
        Objects.toString(lens);
        // The callback gets what the chain emits once a matching state appears, so if no matching
        // state ever arrives the callback is not called.
        disposables.add(applied.subscribe((ValueConsumer3) result -> {
            callback.accept(result);
        }));
    }

    @Override
    public final void deactivate(Consumer callback) {
        Intrinsics2.requireParameter(callback, "callback");
        if (lifecycle.isDisposed()) {
            callback.accept(Boolean.FALSE);
            return;
        }
        LensDeactivation action = LensDeactivation.INSTANCE;
        // Follows the same submit-then-wait pattern as activate, using the shared LensDeactivation
        // action and finishing on the first DeactivatedState.
        disposables.add(
                CompletableBase.fromAction(() -> submitDeactivation(action, this))
                        .andThen(cameraUseCase.states().filter(state -> isDeactivated((CarouselState) state)).take(1L))
                        .subscribe((ValueConsumer3) result -> {
                            callback.accept(result);
                        })
        );
    }

    @Override
    public final Closeable observe(Consumer onEvent) {
        Intrinsics2.requireParameter(onEvent, "onEvent");
        if (lifecycle.isDisposed()) {
            // After disposal a Closeable that does nothing is returned, so callers can still close
            // what they receive.
            return DefaultLensCarousel::closeNoOp;
        }
        // switchMap maps each state to its event stream via toEvents. distinctUntilChanged
        // suppresses an event equal to the one just delivered, such as Idle reported for two idle
        // states in a row.
        DisposableHandle subscription = cameraUseCase
                .states()
                .switchMap(state -> toEvents(this, (CarouselState) state))
                .distinctUntilChanged()
                .subscribe((ValueConsumer3) event -> {
                    onEvent.accept(event);
                });
        // The subscription is registered with the lifecycle scope and handed back to the caller as
        // a Closeable.
        return CloseableAdapters.fromDisposable(ScopedDisposables.register(lifecycle, subscription));
    }
}
