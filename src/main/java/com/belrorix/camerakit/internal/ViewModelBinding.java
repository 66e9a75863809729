/*
 * Binds a state model to a stream of consumers on the main thread. bind maps the model's states
 * through ResultToOutcomeMapper into view models, runs them through ViewModelTransform and the
 * injected viewModelTransformer, zips them with the source stream and hands each pair to deliver
 * after observing on the main thread. A second subscription feeds the model's actions, and both
 * live in one CompositeDisposable, so releasing the returned handle ends both.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ViewModelBinding implements Host {
    public final Observable2 source;
    public final ObservableMarker model;
    public final PromptSourceFactory viewModelTransformer;
    public final QualifiedSchedulers dispatcher;

    // Hands the view model to the consumer paired with it.
    public static final void deliver(Pair2 bindings) {
        ((ViewModelConsumer) bindings.first).accept((ViewModel) bindings.second);
    }

    public ViewModelBinding(Observable2 observable, ObservableMarker observableMarker, PromptSourceFactory promptSourceFactory, QualifiedSchedulers qualifiedSchedulers) {
        // Only the transformer is null-checked, while the other three arguments are stored as
        // given.
        Intrinsics.checkNotNullParameter(promptSourceFactory, "viewModelTransformer");
        this.source = observable;
        this.model = observableMarker;
        this.viewModelTransformer = promptSourceFactory;
        this.dispatcher = qualifiedSchedulers;
    }

    @Override // com.belrorix.camerakit.internal.Host
    public final Observable2 getEvents() {
        return LensSubscriptions.asObservable(this);
    }

    @Override // com.belrorix.camerakit.internal.Host
    public final Releasable2 bind() {
        final CompositeDisposable disposable = new CompositeDisposable();
        // The model must be a StateModel, because both subscriptions cast it.
        Observable2 states = ((StateModel) this.model).states();
        final Function12 receiver = ResultToOutcomeMapper.INSTANCE;
        Observable2 mapped = states.map(state -> toViewModel(receiver, (StateUpdate) state));
        Observable2 viewModels = mapped.transform(ViewModelTransform.INSTANCE).compose(this.viewModelTransformer);
        // The zip pairs source items with view models, and each resulting pair's first member must
        // be a ViewModelConsumer.
        disposable.add(ZipHelper.zip(this.source, viewModels).observeOn(this.dispatcher.mainThread()).subscribe((ValueConsumer3) pair -> {
            deliver((Pair2) pair);
        }));
        // Signal.of(EmptyTaskSingleton.INSTANCE) is subscribed into the model's actions, with
        // Schedulers.ON_ERROR as the error handler.
        disposable.add(Signal.of(EmptyTaskSingleton.INSTANCE).subscribe(((StateModel) this.model).actions(), Schedulers.ON_ERROR));
        return disposable;
    }

    public static final ViewModel toViewModel(Function12 receiver, StateUpdate state) {
        Intrinsics.checkNotNullParameter(receiver, "");
        // The receiver's result must be a ViewModel, because of the cast.
        return (ViewModel) receiver.apply(state);
    }
}
