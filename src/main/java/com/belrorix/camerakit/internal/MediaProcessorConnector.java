/*
 * Bridges a media-processor Source and the lens core. start() follows the newest lens core's input
 * requests and drops repeats. It offers each request to a lazily created PublishProcessor and
 * keeps the Source attached to this connector while the current request is supported. With
 * lockedInput, connectInput holds a single Input in inputRef under lock, and create(criteria)
 * waits on the processor executor for that input before turning its query results into MediaResult
 * pages. Otherwise each Input answers the latest lens core paired with the latest offered request,
 * and single-item results become lens-core selections.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.*;

public final class MediaProcessorConnector
  implements MediaProcessor, ComponentFactory, Provider2 {
    public final Source mediaProcessorSource;
    public final Observable2 observableLensCore;
    public final boolean lockedInput;
    public final ExecutorsProvider executors;
    /**
     * Holds the one connected Input in locked mode, where null means no input. It only changes
     * while lock is held.
     */
    public final AtomicReference inputRef;
    public final ReentrantLock lock;
    /**
     * Signalled when an input arrives, or when an awaiting emitter is disposed with no input
     * present, so awaitInput checks its loop condition again.
     */
    public final Condition inputAvailable;
    /**
     * Created on the first getValue(). offerRequest fills it and unlocked-mode connectInput
     * subscribes to it.
     */
    public final Lazy2 lazySubject;

    /**
     * Assumes the event is an InputRequestEvent whose request is a MediaRequest; any other type
     * fails with ClassCastException.
     */
    public static final MediaRequest unwrapRequest(InputEvent event) {
        return (MediaRequest) ((InputRequestEvent) event).request;
    }

    // Blocks until an input is connected or the emitter is disposed, then emits the connected input.
    public static final void awaitInput(MediaProcessorConnector this$0, Emitter emitter) throws InterruptedException {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        // The disposal action is registered before waiting, so disposing the emitter signals the
        // condition and wakes a thread stuck in await, which can then see isDisposed.
        Disposable2 disposable = Disposables.fromAction(() -> signalInputAvailable(this$0));
        Subscriber2 subscriber2 = (Subscriber2) emitter;
        SubscriptionHelper.set(subscriber2, disposable);
        ReentrantLock lock = this$0.lock;
        lock.lock();
        Subscriber2 subscriber;
        try {
            while (true) {
                subscriber = (Subscriber2) emitter;
                // The condition is checked again after every wake-up, which covers spurious
                // wake-ups and signals that are not about this emitter.
                if (subscriber.isDisposed() || this$0.inputRef.get() != null) {
                    break;
                }
                this$0.inputAvailable.await();
            }
        } finally {
            lock.unlock();
        }
        // The input is read after unlocking, so it may already have been cleared. In that case
        // nothing is emitted and the stream neither emits nor completes.
        MediaProcessor.Input input = (MediaProcessor.Input) this$0.inputRef.get();
        if (input != null) {
            subscriber.onNext(input);
        }
    }

    /**
     * executors is not null-checked, but create() calls getProcessor on it.
     */
    public MediaProcessorConnector(Source mediaProcessorSource, Observable2 observableLensCore, boolean lockedInput, DefaultExecutorsProvider executors) {
        Intrinsics2.checkNotNullParameter(mediaProcessorSource, "mediaProcessorSource");
        Intrinsics2.checkNotNullParameter(observableLensCore, "observableLensCore");
        this.mediaProcessorSource = mediaProcessorSource;
        this.observableLensCore = observableLensCore;
        this.lockedInput = lockedInput;
        this.executors = executors;
        this.inputRef = new AtomicReference<>();
        this.lock = new ReentrantLock();
        this.inputAvailable = lock.newCondition();
        this.lazySubject = Lazies.lazy(RequestSubjectFactory.INSTANCE);
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        Closeable closeable;
        // In locked mode a second input while one is held throws IllegalStateException. The
        // returned Closeable clears inputRef only if it still holds this input, so closing a stale
        // handle cannot remove a newer one.
        if (this.lockedInput) {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (!this.inputRef.compareAndSet(null, input)) {
                    throw new IllegalStateException("MediaProcessor does not support multiple concurrent inputs.");
                }
                // Wakes every thread blocked in awaitInput so each can emit the new input.
                this.inputAvailable.signalAll();
            } finally {
                lock.unlock();
            }
            closeable = () -> clearInput(this, input);
        } else {
            // In unlocked mode the latest lens core is paired with the latest offered request.
            // switchMap drops the work for an older pair, and the whole subscription is wrapped as
            // the returned Closeable.
            Observable2 lensCore = this.observableLensCore;
            PublishProcessor subject = (PublishProcessor) this.lazySubject.getValue();
            closeable = NoOpCloseable.toCloseable(ObservableCombiner.combineLatest(lensCore, new ObservableFromPublisher(subject))
                    .switchMap(pair -> handleRequest(input, (FloatPair) pair)).subscribe());
        }
        return closeable;
    }

    /**
     * Each new lens core replaces the previous core's request pipeline, and the returned result
     * owns the whole subscription.
     */
    @Override
    public final Result2 start() {
        return this.observableLensCore.switchMap(lensCore -> observeRequests(this, (Context2) lensCore)).subscribe();
    }

    @Override
    public final Observable2 asObservable() {
        return ObservableHelper.from(this);
    }

    /**
     * awaitInput blocks, so subscribeOn runs it on the processor executor. Each emitted input is
     * queried with the criteria, and switchMap keeps only the latest query.
     */
    @Override
    public final Observable2 create(MediaQueryCriteria criteria) {
        return Observable2.create((SubscriptionListener) emitter -> {
            awaitInput(this, emitter);
        }).subscribeOn(this.executors.getProcessor()).switchMap(input -> queryInput(criteria, (MediaProcessor.Input) input));
    }

    /**
     * Pushes the request into the processor's queue and drains it to subscribers, unless the
     * processor has already terminated. A processor whose sourceMode is non-zero throws instead,
     * and a request the queue refuses is dropped without a drain.
     */
    public static final void offerRequest(MediaProcessorConnector this$0, MediaRequest request) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        PublishProcessor subject = (PublishProcessor) this$0.lazySubject.getValue();
        ObjectChecks.requireNonNull(request, "offer called with a null value.");
        if (!subject.done) {
            if (subject.sourceMode != 0) {
                throw new IllegalStateException("offer() should not be called in fusion mode!");
            }
            if (subject.queue.offer(request)) {
                subject.drain();
            }
        }
    }

    /**
     * pair.first is the lens core and pair.second is the request. An unsupported request yields
     * nothing. A supported one queries the input with criteria from the request's MediaPicker
     * payload and turns each result into a selection, switching to the newest result.
     */
    public static final ObservableSource handleRequest(MediaProcessor.Input $input, FloatPair pair) {
        Intrinsics2.checkNotNullParameter($input, "$input");

        Context2 context2 = (Context2) pair.first;
        MediaRequest request = (MediaRequest) pair.second;
        Intrinsics2.checkNotNullExpressionValue(request, "request");

        return MediaProcessorAdapters.isSupported(request) ? MediaProcessorAdapters.query(
                $input,
                MediaProcessorAdapters.criteriaOf((MediaPicker) request.payload())
        ).switchMapSingle(result -> selectItem(context2, (MediaProcessor.Input.Result) result)) : EmptyStream.INSTANCE;
    }

    /**
     * Runs when an awaiting emitter is disposed, and signals only while no input is held.
     */
    public static final void signalInputAvailable(MediaProcessorConnector this$0) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Lock lock = this$0.lock;
        lock.lock();
        try {
            if (this$0.inputRef.get() == null) {
                this$0.inputAvailable.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    public static final void clearInput(MediaProcessorConnector this$0, MediaProcessor.Input $input) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullParameter($input, "$input");
        Lock lock = this$0.lock;
        lock.lock();
        try {
            this$0.inputRef.compareAndSet($input, null);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Attaches this connector to the Source and ties the converted handle to the emitter, so
     * disposing the emitter disposes the attachment. Nothing is ever emitted.
     */
    public static final void attachSource(MediaProcessorConnector this$0, Emitter emitter) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");

        Disposable2 disposable = NoOpCloseable.toDisposable(this$0.mediaProcessorSource.attach(this$0));

        ((Subscriber2) emitter).setDisposable(disposable);
    }

    /**
     * An unsupported request maps to an empty stream, which under switchMap in observeRequests
     * disposes the attachment made for the previous request.
     */
    public static final ObservableSource requestInput(MediaProcessorConnector this$0, MediaRequest request) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullExpressionValue(request, "request");
        return MediaProcessorAdapters.isSupported(request) ? Observable2.create((SubscriptionListener) emitter -> {
            attachSource(this$0, emitter);
        }) : EmptyStream.INSTANCE;
    }

    /**
     * doOnNext runs before switchMap, so each request is offered to the processor before the
     * Source is attached for it. distinctUntilChanged keeps an identical repeated request from
     * attaching again.
     */
    public static final ObservableSource observeRequests(MediaProcessorConnector this$0, Context2 lensCore) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");

        return lensCore.inputs().requests()
                .map(event -> unwrapRequest((InputEvent) event))
                .distinctUntilChanged()
                .doOnNext((Consumer2) request -> {
                    offerRequest(this$0, (MediaRequest) request);
                }).switchMap(request -> requestInput(this$0, (MediaRequest) request));
    }

    public static final ObservableSource queryInput(MediaQueryCriteria $queryCriteria, MediaProcessor.Input input) {
        Intrinsics2.checkNotNullParameter($queryCriteria, "$queryCriteria");
        Intrinsics2.checkNotNullExpressionValue(input, "input");
        return MediaProcessorAdapters.query(
                input,
                MediaProcessorAdapters.queryCriteriaOf($queryCriteria))
                .switchMap(result -> toMediaResult($queryCriteria, (MediaProcessor.Input.Result) result));
    }

    /**
     * A page result becomes one MediaResult, marked last when b() has no load-more Runnable. For a
     * page of 3 items with a Runnable, that gives MediaResult(false, 3 items), merged with a wait
     * for a load-more request that emits nothing itself. A single item becomes a one-element
     * MediaResult marked last, and any other result type throws UnhandledCaseException.
     */
    public static final ObservableSource toMediaResult(MediaQueryCriteria $queryCriteria, MediaProcessor.Input.Result result) {
        Intrinsics2.checkNotNullParameter($queryCriteria, "$queryCriteria");
        Observable2 observable;
        if (result instanceof MediaProcessor.Input.Result.WithMediaItemsToPickFrom) {
            MediaProcessor.Input.Result.WithMediaItemsToPickFrom withItems = (MediaProcessor.Input.Result.WithMediaItemsToPickFrom) result;
            Iterable items = withItems.a();
            ArrayList media = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(items));
            for (MediaProcessor.Media item : (Iterable<MediaProcessor.Media>) items) {
                media.add(MediaProcessorAdapters.toMedia(item));
            }
            boolean lastPage = withItems.b() == null;
            observable = Observable2.just(new MediaResult(lastPage, media))
                    .mergeWith(ObservableConversions.ignoreElements($queryCriteria.loadMoreRequests().take(1L).doOnNext((Consumer2) unit -> {
                        requestMore(result, (Unit2) unit);
                    })));
        } else {
            if (!(result instanceof MediaProcessor.Input.Result.WithSingleMediaItem)) {
                throw new UnhandledCaseException();
            }
            observable = Observable2.just(new MediaResult(true,
                    ListFactory.listOf(MediaProcessorAdapters.toMedia(((MediaProcessor.Input.Result.WithSingleMediaItem) result).a()))));
        }

        return observable;
    }

    /**
     * Only reached for page results; a null Runnable means there is no further page, so nothing
     * runs.
     */
    public static final void requestMore(MediaProcessor.Input.Result result, Unit2 unit) {
        Runnable more = ((MediaProcessor.Input.Result.WithMediaItemsToPickFrom) result).b();
        if (more != null) {
            more.run();
        }
    }

    /**
     * Page results map to a signal that never succeeds, so switchMapSingle emits nothing for them
     * until a newer result replaces them.
     */
    public static final DelayedSignal selectItem(Context2 $lensCore, MediaProcessor.Input.Result result) {
        Intrinsics2.checkNotNullParameter($lensCore, "$lensCore");

        return result instanceof MediaProcessor.Input.Result.WithSingleMediaItem
                ? $lensCore.processor()
                    .selection()
                    .select(MediaProcessorAdapters.toSelection(((MediaProcessor.Input.Result.WithSingleMediaItem) result)
                            .a())) : NeverSingleton.INSTANCE;
    }

}
