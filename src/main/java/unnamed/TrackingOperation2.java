/*
 * Runs one operation that hands a TrackingExtension to a PlatformTracker, guarded by the owning
 * ComponentGraph's disposed flag and thread. In execute, a graph that is not yet disposed makes it
 * check the calling thread, bind the thread holder, prepare the tracker and store the extension,
 * then return Unit2.INSTANCE; a disposed graph makes it return defaultValue. resolve calls execute
 * directly, while observe and fetch defer it through DeferredExecution, or give defaultValue at
 * once if the graph is already disposed. Registered listeners receive how long each execute took
 * by the clock.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingOperation2
implements RequestResolver {


    public TrackingOperation2(ComponentGraph component, String s, Object defaultValue, PlatformTracker platformTracker) {
        this.owner = component;
        this.verbose = false;
        this.name  = s;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.platformTracker = platformTracker;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = this.owner.settings;
        this.timer = this.owner.appComponent;
    }

    public final ComponentGraph owner;
    public final Schedulers2 clock;
    public final LensButtonViewModel timer;
    public final boolean verbose;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final Object defaultValue;
    public final PlatformTracker platformTracker;
    public final boolean checkThread;
    public final String name;

    public final Object execute(Object obj) {
        boolean empty =
        this.listeners.isEmpty();

        // Timing only runs when a listener is registered; with none, j stays 0 and the clock is
        // not read.
        boolean timed = !empty;

        long j = timed ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;

        ComponentGraph gd =
        this.owner;

        boolean check =
        this.checkThread;

        boolean isOpen =
        !gd.disposed;

        EffectThreadHolder threadHolder =
        gd.sessionHolder;

        Object per;

        if (isOpen) {
            CoreManagerHolder holder =
            threadHolder.session.getValue();

            // The core manager may only be used from the thread that owns it
            if (check && holder.threadId != Thread.currentThread().getId()) {
                // With the current thread id 12 and owner thread id 7, the message reads "Called
                // on a thread with id [12] while expecting id [7]".
                throw new IllegalStateException(
                    StringBuilders.appendThenChar(
                        StringBuilders.appendString(
                            StringBuilders.newBuilder("Called on a thread with id [").append(Thread.currentThread().getId()),
                            "] while expecting id ["),
                        holder.threadId, ']'));
            }

            LSCoreManagerWrapper res = holder.coreManager;

            // checkThread is set to true in the constructor, so this binding runs on every open
            // call.
            if (check) {
                EffectThreadHolder.bind(threadHolder, res);
            }

            TrackingExtension extension =
            (TrackingExtension) obj;

            new StringBuilder().append(this.platformTracker).append(" usePlatformTrackingExtension ").append(extension);

            PlatformTracker.prepare(this.platformTracker);

            this.platformTracker.extension = extension;

            per = Unit2.INSTANCE;
        } else {
            per = null;
        }

        // per is null only on the disposed branch, so that path returns defaultValue.
        if (per == null) {
            per = this.defaultValue;
        }

        if (timed) {
            // A start reading of 1000 ms and an end reading of 1040 ms give each listener 40.
            long elapsed =
            this.clock.getDuration(TimeUnit.MILLISECONDS) - j;

            for (OperationListener listener : this.listeners) {
                listener.onChange(elapsed);
            }
        }

        return per;
    }

    @Override
    public final Observable2<OperationTiming> resolveWithTimeout(long l, TimeUnit timeUnit) {
        // Each subscription creates a DeferredEmitter for this operation and flat-maps its output
        // through PeriodicTimerMapper2, using period l in the given unit.
        return Observable2.create(new DeferredEmitter(this)).flatMap(
        new PeriodicTimerMapper2(this, l, timeUnit));
    }

    @Override
    public final Observable2 fetch(Object c) {
        LensNvResult s =
        observe(c);

        return s.toObservable();
    }

    @Override
    public final LensNvResult observe(Object ev) {
        ComponentGraph gd =
        this.owner;

        boolean isOpen =
        !gd.disposed;

        // The disposed flag is read once here, when observe is called.
        if (isOpen) {
            LensNvResult s =
            LensNvResult.create(
                new DeferredExecution(this, ev)
            );

            return s;
        }

        return LensNvResult.just(this.defaultValue);
    }

    @Override
    public final Object resolve(Object value) {
        return execute(value);
    }

    @Override
    public final String toString() {
        StringBuilder s = StringBuilders.newBuilder("Operation[name: ");

        s.append(this.name).append(", defaultValue: ").append(this.defaultValue).append(", trace: ");

        return StringBuilders.appendThenChar(s, this.verbose, ']');
    }
}
