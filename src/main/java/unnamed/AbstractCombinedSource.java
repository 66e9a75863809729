/*
 * Merges twenty-two observable sources from the concrete component into one shared stream that
 * ends at the first lifecycle event passing LifecycleEventFilter. The many dependency interfaces
 * only widen the type. observe() casts this to DaggerComponentImpl to reach the sources, so both
 * methods work only when the runtime object is that subclass. subscribe() starts the stream with
 * no handlers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class AbstractCombinedSource implements CameraDependencies, CarouselDependencies, Component, ProcessorDependencies, HintsDependencies, LensesDependencies, PreviewDependencies, SessionConfig, MediaDependencies, AppComponent2, MetricsDependencies, SessionDependencies, ComponentHolder2, CoreDependencies, ActionsDependencies, AssetsDependencies, ArDependencies, ConfigDependencies, SnapshotDependencies, ParentComponent, UserDependencies, EventsDependencies
{
    public static final CameraComponentFactory defaultSettings = new CameraComponentFactory();
    
    public AbstractCombinedSource() {
        super();
    }
    
    @Override
    public Disposable subscribe() {
        // Each call builds a fresh pipeline through observe() and returns its Disposable.
        return observe().subscribe();
    }
    
    @Override
    public Observable2<Object> observe() {
        // Throws ClassCastException if this is not a DaggerComponentImpl.
        final DaggerComponentImpl daggerComponentImpl = (DaggerComponentImpl)this;
        // FixedSet.of takes six sources directly and the other sixteen as an array. share() lets
        // later subscribers join one upstream subscription. take(1) means only the first matching
        // lifecycle event ends the stream, and that event is observed on the media component's
        // scheduler.
        return LensUtils.combineSources(FixedSet.of(daggerComponentImpl.firstSource(), daggerComponentImpl.secondSource(), daggerComponentImpl.thirdSource(), daggerComponentImpl.fourthSource(), daggerComponentImpl.fifthSource(), daggerComponentImpl.sixthSource(), new ObservableSource2[] { daggerComponentImpl.seventhSource(), daggerComponentImpl.eighthSource(), daggerComponentImpl.ninthSource(), daggerComponentImpl.tenthSource(), daggerComponentImpl.eleventhSource(), daggerComponentImpl.twelfthSource(), daggerComponentImpl.thirteenthSource(), daggerComponentImpl.fourteenthSource(), daggerComponentImpl.fifteenthSource(), daggerComponentImpl.sixteenthSource(), daggerComponentImpl.seventeenthSource(), daggerComponentImpl.eighteenthSource(), daggerComponentImpl.nineteenthSource(), daggerComponentImpl.twentiethSource(), daggerComponentImpl.twentyFirstSource(), daggerComponentImpl.twentySecondSource() })).share().takeUntil(daggerComponentImpl.lifecycleEvents().filter(LifecycleEventFilter.INSTANCE).take(1L).observeOn(this.mediaComponent().scheduler()));
    }
    
    /**
     * Supplies the scheduler that observe() uses for the stop signal.
     */
    public abstract MediaComponent mediaComponent();
    
    public abstract LensSource3 lensSource();
}
