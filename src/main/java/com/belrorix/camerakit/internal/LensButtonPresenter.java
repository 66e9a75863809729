/*
 * Presenter for a lens button. It wires each view's click events to analytics and to the model's
 * click consumer. It also turns the model's state events into view models that are pushed to the
 * current view. Both subscriptions go into one DisposableGroup returned from
 * subscribeToViewEvents, so disposing that group stops both. Whenever a CompletedButtonViewModel
 * reaches a view, onEvent receives the unit value.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;
import unnamed.*;

public final class LensButtonPresenter implements Presenter {
    public final EventStream events;
    public final LensButtonModel view;
    public final PromptSourceFactory uiState;
    public final QualifiedSchedulers navigator;
    public final AnalyticsEventHandler analytics;
    public final ValueConsumer onEvent;

    /**
     * The cast requires a DefaultLensButtonView; other LensButtonView implementations throw
     * ClassCastException.
     */
    public static final StreamSource eventsOf(LensButtonView buttonView) {
        Object value = ((DefaultLensButtonView) buttonView).eventsLazy.getValue();
        NullChecks.checkNotNullExpressionValue(value, "<get-events>(...)");
        return (EventStream) value;
    }

    @Override
    public final Releasable subscribeToViewEvents() {
        DisposableGroup compositeDisposable = new DisposableGroup();
        // switchMap drops the previous view's events when a new view arrives, so only the latest
        // view's clicks count. Each click is sent to analytics before the model's click consumer
        // receives it.
        compositeDisposable.add(this.events.observeOn(this.navigator.main()).switchMap(buttonView -> eventsOf((LensButtonView) buttonView)).map(viewEvent -> toClick((LensButtonViewEvent) viewEvent)).doOnNext((ValueConsumer) click -> {
            onLensClicked(this, (LensButtonClick) click);
        }).subscribeWith(((DefaultLensButtonModel) this.view).clickConsumer()));
        // A new state event replaces the inner stream of the previous one. share lets the combined
        // stream below reuse a single upstream subscription.
        SharedStream states = ((DefaultLensButtonModel) this.view).stateEvents().switchMap(stateEvent -> toViewModel((ButtonStateEvent) stateEvent)).observeOn(this.uiState).share();
        // Each combined pair of view and view model is handled on the navigator's main scheduler.
        compositeDisposable.add(ZipHelper.combine(this.events, states).observeOn(this.navigator.main()).subscribeWith((ValueConsumer) pair -> {
            handleStateChange(this, (ValuePair) pair);
        }));
        return compositeDisposable;
    }

    public static final void handleStateChange(LensButtonPresenter presenter, ValuePair pair) {
        NullChecks.checkNotNullParameter(presenter, "");
        // The view itself consumes view models, so accepting one updates the view.
        ValueConsumer buttonView = (LensButtonView) pair.first;
        ButtonViewModel viewModel = (ButtonViewModel) pair.second;
        buttonView.accept(viewModel);
        // onEvent fires only for a completed view model, after the view has been updated.
        if (viewModel instanceof CompletedButtonViewModel) {
            presenter.onEvent.accept(UnitValue.INSTANCE);
        }
    }

    public LensButtonPresenter(EventStream events, LensButtonModel view, PromptSourceFactory uiState, QualifiedSchedulers navigator, AnalyticsEventHandler analytics, ValueConsumer onEvent) {
        this.events = events;
        this.view = view;
        this.uiState = uiState;
        this.navigator = navigator;
        this.analytics = analytics;
        this.onEvent = onEvent;
    }

    public static final StreamSource toViewModel(ButtonStateEvent stateEvent) {
        ButtonViewModel viewModel;
        // The default state maps to the shared default view model and the new state to a fresh
        // NewButtonViewModel. Any other event yields an empty stream, so no view model is emitted
        // for it.
        if (stateEvent instanceof ButtonStateDefault) {
            viewModel = DefaultButtonViewModel.INSTANCE;
        } else {
            if (!(stateEvent instanceof ButtonStateNew)) {
                return EmptyStream.INSTANCE;
            }
            viewModel = new NewButtonViewModel();
        }
        return EventStream.just(viewModel);
    }

    public static final LensButtonClick toClick(LensButtonViewEvent viewEvent) {
        // Every view event maps to the single click instance, whatever its content.
        return LensButtonClick.INSTANCE;
    }

    public static final void onLensClicked(LensButtonPresenter presenter, LensButtonClick click) {
        NullChecks.checkNotNullParameter(presenter, "");
        presenter.analytics.handle(LensButtonTapEvent.INSTANCE);
    }

    @Override
    public final EventStream getLifecycleState() {
        return ObservableHelper.lifecycleOf(this);
    }
}
