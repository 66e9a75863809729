/*
 * Wires close-button behaviour between a carousel and a close-button use case as three
 * subscriptions, all held in the one CompositeDisposable that start() returns. The carousel use
 * case's stream is kept subscribed. The alwaysOnEnabled flag decides whether each close-button
 * event activates or deactivates the carousel. When that flag is true, each close-button event
 * also starts watching carousel states, and a CloseCommand goes to the use case's closeCommands
 * once the carousel is dismissed or closed.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CloseButtonVisibility implements Provider2 {

	public final CarouselUseCase useCase;
	public final CarouselSignals signals;
	public final CloseButtonUseCase closeButtonUseCase;

	public CloseButtonVisibility(
			CarouselUseCase useCase,
			CarouselSignals signals,
			CloseButtonUseCase closeButtonUseCase
	) {
		this.useCase = useCase;
		this.signals = signals;
		this.closeButtonUseCase = closeButtonUseCase;
	}

	/**
	 * When the flag is true, each CloseButtonEvent restarts the state watch through switchMap, so
	 * only the latest event's watch is live; when it is false, nothing is emitted.
	 */
	public static final ObservableSource visibilityFor(
			CloseButtonUseCase closeButtonUseCase,
			final CarouselSignals this$0,
			Boolean s
	) {
		Intrinsics2.checkNotNullParameter(closeButtonUseCase, "$closeButtonUseCase");
		Intrinsics2.checkNotNullParameter(this$0, "this$0");
		Intrinsics2.checkNotNullExpressionValue(s, "enabled");
		// The cast requires the use case to be a DefaultCloseButtonUseCase, otherwise a
		// ClassCastException is thrown.
		return s.booleanValue()
				?
				((DefaultCloseButtonUseCase)closeButtonUseCase)
						.events
						.ofType(CloseButtonEvent.class)
						.switchMap(event -> stateVisibility(this$0, (CloseButtonEvent) event))
				: EmptyStream.INSTANCE;
	}

	/**
	 * Turns every close-button event into a carousel command chosen by the flag value p1, which is
	 * read by visibilityState.
	 */
	public static final ObservableSource enabledVisibility(CloseButtonUseCase closeButtonUseCase, Boolean p1) {
		Intrinsics2.checkNotNullParameter(closeButtonUseCase, "$closeButtonUseCase");
		return ((DefaultCloseButtonUseCase)closeButtonUseCase)
				.events
				.ofType(CloseButtonEvent.class)
				.map(event -> visibilityState(p1, (CloseButtonEvent) event));
	}

	/**
	 * The event is not used. Only dismissed or closed states pass the filter, and each becomes the
	 * same CloseCommand instance, so distinctUntilChanged lets just the first one through for each
	 * subscription.
	 */
	public static final ObservableSource stateVisibility(final CarouselSignals this$0, CloseButtonEvent closeIsAllowed) {
		Intrinsics2.checkNotNullParameter(this$0, "this$0");
		return this$0.carousel.states()
				.filter((Predicate) state -> isClosable((ViewState) state))
				.map(state -> fromState((ViewState) state))
				.distinctUntilChanged();
	}

	public static final CarouselCommand visibilityState(Boolean p1, CloseButtonEvent it) {
		Intrinsics2.checkNotNullExpressionValue(p1, "alwaysOnCarouselEnabled");
		return p1.booleanValue() ? new ActivateCarousel(0, 0, null, 15) : DeactivateCarousel.INSTANCE;
	}

	public static final boolean isClosable(ViewState it) {
		return it instanceof DismissedViewState || it instanceof ClosedViewState;
	}

	public static final CloseCommand fromState(ViewState it) {
		return CloseCommand.INSTANCE;
	}

	/**
	 * Each of the two flatMapObservable chains subscribes to signals.alwaysOnEnabled on its own.
	 * Disposing the returned composite cancels all three subscriptions.
	 */
	@Override
	public final Result2 start() {
		CompositeDisposable disposable = new CompositeDisposable();

		// Subscribing with no callbacks keeps the carousel use case's stream running until the
		// composite is disposed.
		disposable.add(useCase.asObservable().subscribe());

		Timer2 alwaysOnEnabled = signals.alwaysOnEnabled;
		CloseButtonUseCase useCaseForCarousel = closeButtonUseCase;
		disposable.add(alwaysOnEnabled
				.flatMapObservable(enabled -> enabledVisibility(useCaseForCarousel, (Boolean) enabled))
				.subscribe(signals.carousel.commandConsumer()));

		CarouselSignals carouselSignals = signals;
		Timer2 alwaysOnEnabled2 = carouselSignals.alwaysOnEnabled;
		CloseButtonUseCase useCaseForClose = closeButtonUseCase;
		disposable.add(alwaysOnEnabled2
				.flatMapObservable(enabled -> visibilityFor(useCaseForClose, carouselSignals, (Boolean) enabled))
				.subscribe(((DefaultCloseButtonUseCase)closeButtonUseCase).closeCommands));

		return disposable;

	}

	@Override
	public final Observable2 asObservable() {
		return ObservableHelper.from(this);
	}
	
}
