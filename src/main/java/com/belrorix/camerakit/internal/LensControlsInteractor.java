/*
 * Links a lens collection source to a session. createSubscription starts three subscriptions and
 * returns them in one CompositeDisposable, so disposing it ends all three. One comes from the
 * event source, and another carries the repository's content events, converted to ContentResult,
 * into the session's output sink.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensControlsInteractor implements Provider2 {
    public final Observable eventSource;
    public final LensCollectionSource repository;
    public final SessionHolder sessionHolder;

    public LensControlsInteractor(EventSubject eventSubject, LensCollectionSource lensCollectionSource, SessionHolder holder) {
        this.eventSource = eventSubject;
        this.repository = lensCollectionSource;
        this.sessionHolder = holder;
    }

    @Override
    public final Disposable createSubscription() {
        CompositeDisposable disposables = new CompositeDisposable();
        Observable eventSource = this.eventSource;
        LifecycleBase repository = this.repository;
        SessionHolder sessionHolder = this.sessionHolder;

        disposables.add(eventSource.l());

        Observable contentResults = repository.events().b(ContentEvent.class).n(event -> toContentResult((ContentEvent) event));

        // The session holder's output must be a ContentResultSink, or this cast throws
        // ClassCastException.
        ContentResultSink sink = (ContentResultSink) sessionHolder.output;
        disposables.add(contentResults.d(ContentResultConsumer.of(sink)));

        disposables.add(ObservableEmpty.INSTANCE.a(ContentRequestFilter.INSTANCE).n(request -> failNotImplemented((ContentRequest) request)).d(repository.actions()));

        return disposables;
    }

    @Override
    public final Observable asObservable() {
        return ObservableHelper.asObservable(this);
    }

    public static final RepositoryAction failNotImplemented(ContentRequest request) {
        throw new UnhandledCaseException();
    }

    public static final ContentResult toContentResult(ContentEvent event) {
        // The result takes the event's url and items as they are.
        return new ContentResult(event.url, event.items);
    }
}
