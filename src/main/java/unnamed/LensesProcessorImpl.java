/*
 * Implements the lenses processor: it applies lenses, reports processing events, connects image,
 * audio and user processor inputs and outputs, and clears the active lens. Every subscription it
 * creates is added to the shared lifecycle composite, so disposing lifecycle tears all of them
 * down. The three-argument apply, observe and clear check lifecycle.disposed first and answer
 * false or a no-op closeable once it is set. Lens applications share one SequentialDisposable, so
 * starting a new application disposes the previous pending one.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;

public final class LensesProcessorImpl implements LensesComponent.Processor {
    public final Observable2<ImageProcessor> imageProcessors;
    public final Observable2<AudioProcessor> audioProcessors;
    public final Observable2<UserProcessor> userProcessors;
    /**
     * Maps a group id to its lens repository; a null result makes apply report false.
     */
    public final ResultFunction<String, GroupLensRepository> lensGroups;
    public final GroupLensRepository defaultGroup;
    public final Observable2<ComponentProvider> sessions;
    public final LensSource3 frameSource;
    public final LensLaunchDataMapper lensCore;
    public final CompositeDisposable2 lifecycle;
    public final ResultFunction<LensInfo2, UnitValue> lensUnitMapper;
    public final ResultSupplier<UnitValue> ready;
    /**
     * Holds the single in-flight lens-application subscription.
     */
    public final SequentialDisposable disposables;

    public LensesProcessorImpl(Observable2<ImageProcessor> imageProcessors, Observable2<AudioProcessor> audioProcessors, Observable2<UserProcessor> userProcessors, ResultFunction<? super String, ? extends GroupLensRepository> resultFunction, GroupLensRepository defaultGroup, Observable2<ComponentProvider> sessions, LensSource3 frameSource, LensLaunchDataMapper lensCore, CompositeDisposable2 lifecycle, ResultFunction<? super LensInfo2, UnitValue> lensUnitMapper, ResultSupplier<UnitValue> ready) {
        this.imageProcessors = imageProcessors;
        this.audioProcessors = audioProcessors;
        this.userProcessors = userProcessors;
        this.lensGroups = (ResultFunction<String, GroupLensRepository>) resultFunction;
        this.defaultGroup = defaultGroup;
        this.sessions = sessions;
        this.frameSource = frameSource;
        this.lensCore = lensCore;
        this.lifecycle = lifecycle;
        this.lensUnitMapper = (ResultFunction<LensInfo2, UnitValue>) lensUnitMapper;
        this.ready = ready;
        this.disposables = new SequentialDisposable();
        // Registering the holder with lifecycle lets lifecycle disposal also cancel a pending lens
        // application.
        lifecycle.add(disposables);
    }

    public static final LensLaunchDataMapper getLensCore(LensesProcessorImpl processor) {
        return processor.lensCore;
    }

    @Override
    public void apply(LensesComponent.Lens lens, LensesComponent.Lens.LaunchData launchData, Consumer<Boolean> result) {
        // After lifecycle disposal no work is started, and the callback gets false at once.
        if (lifecycle.disposed) {
            result.accept(false);
        } else {
            // An id that does not parse to a NonEmptyString is rejected with false before any
            // repository lookup.
            Singletons unweaved = SingletonsCompanion.parse(lens.getId());
            if (!(unweaved instanceof NonEmptyString)) {
                result.accept(false);
                return;
            }
            // An unknown group yields a null repository, which falls through to false below.
            GroupLensRepository repository = lensGroups.apply(lens.getGroupId());
            if (repository != null) {
                SequentialDisposable disposables = this.disposables;
                // Fetches by id, keeps only emissions that pass NonEmptyListPredicate3, and
                // completes after the first one.
                ResultStream source = repository.fetch(new QueryCriteriaById((NonEmptyString) unweaved))
                        .filter(NonEmptyListPredicate3.INSTANCE)
                        .take(1L);
                LensLaunchMapper mapper = new LensLaunchMapper<>(this, unweaved, launchData);
                Preconditions2.requireNonNull(mapper, "mapper is null");
                // These are the same checks flatMap performs: a non-null mapper and a positive
                // maxConcurrency, where Integer.MAX_VALUE sets no limit.
                Preconditions2.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
                // first(FALSE) turns an empty stream into false; a value goes to the boolean
                // adapter, and an error goes to LensFailureHandler with the lens.
                Disposable disposable = AssemblyHooks.onAssembly(new FlatMappedStream(source, mapper))
                        .first(Boolean.FALSE)
                        .subscribe(new BooleanConsumerAdapter(result), new LensFailureHandler(result, lens));
                // DisposableHelper.set disposes whatever the holder held before, so an earlier
                // application still pending is cancelled.
                DisposableHelper.set(disposables.disposable, disposable);
                return;
            }
            result.accept(false);
        }
    }

    @Override
    public void apply(LensesComponent.Lens lens, Consumer<Boolean> consumer) {
        // Delegates to the interface's default implementation and passes this processor along.
        LensesComponent.Processor.DefaultImpls.a(this, lens, consumer);
    }

    @Override
    public Closeable observe(Consumer<Event> consumer) {
        // A disposed processor returns NoopCloseable without subscribing, so the consumer receives
        // no events.
        if (this.lifecycle.disposed) {
            return NoopCloseable.INSTANCE;
        }
        // switchMap follows only the newest session's events; startWith gives each subscriber Idle
        // first, and distinctUntilChanged drops repeated equal events.
        Observable2 observable = this.sessions.switchMap(new SessionEventMapper(this))
                .startWith(Event.Idle.a)
                .distinctUntilChanged();
        EventConsumerAdapter adapter = new EventConsumerAdapter(consumer);
        ConsumerAdapter4 adapter2 = new ConsumerAdapter4(adapter);
        Disposable disposable = observable.subscribe(adapter2);
        // The subscription joins lifecycle, while the returned closeable disposes only this one
        // subscription.
        lifecycle.add(disposable);
        return new DisposableCloseable(disposable);
    }

    @Override
    public Closeable connectOutput(ImageProcessor.Output output) {
        // switchMap drops the connection to the previous image processor whenever a new one is
        // emitted.
        Disposable disposable = imageProcessors
                .switchMap(new ImageProcessorMapper(output))
                .subscribe();
        // The connect methods add to lifecycle without checking lifecycle.disposed first.
        lifecycle.add(disposable);
        return new DisposableCloseable(disposable);
    }

    @Override
    public Closeable connectInput(ImageProcessor.Input input) {
        Disposable disposable = imageProcessors
                 .switchMap(new ImageInputMapper(input))
                 .subscribe();
        lifecycle.add(disposable);
        return new DisposableCloseable(disposable);
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        Disposable disposable = audioProcessors
                .switchMap(new AudioProcessorInputMapper(input))
                .subscribe();
        lifecycle.add(disposable);
        return new DisposableCloseable(disposable);
    }

    @Override
    public Closeable connectInput(UserProcessor.Input input) {
        Disposable disposable = userProcessors
                .switchMap(new UserProcessorMapper(input))
                .subscribe();
        lifecycle.add(disposable);
        return new DisposableCloseable(disposable);
    }

    @Override
    public void clear(Consumer<Boolean> cb) {
        // A disposed processor answers false without touching the frame source.
        if (this.lifecycle.disposed) {
            cb.accept(false);
        } else {
            // Waits for the next frame-source emission, then runs ClearCallback with cb; lifecycle
            // holds the subscription, so disposal cancels a clear that is still waiting.
            lifecycle.add(
                    this.frameSource
                            .observe()
                            .take(1L)
                            .map(new ClearCallback(
                                    this,
                                    cb
                            ))
                            .subscribe()
            );
        }
    }
}
