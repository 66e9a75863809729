/*
 * Applies a preset request to the core manager of a ComponentGraph's session, synchronously
 * through resolve or as a single through observe and fetch. A live graph gets KotlinUnit.a back
 * and a disposed graph gets defaultValue. When listeners exist, each run is timed with the graph's
 * settings clock and the elapsed milliseconds go to every listener.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ValueOperation implements RequestResolver {
    public final ComponentGraph context;
    public final boolean trace;
    public final String name;
    public final boolean checkThread;
    public final Object defaultValue;
    public final PresetProcessorFactory effect;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final TimeConverter timeSource;
    public final MediaComponent scheduler;

    @Override
    public final RxSingle observe(Object param) {
        // A disposed graph gives a single of defaultValue and runs nothing. Otherwise the work is
        // wrapped in a SourceSubscription built from this operation and param.
        return context.disposed ?
                RxSingle.b(ValueOperation.this.defaultValue) :
                RxSingle.a(new SourceSubscription(ValueOperation.this, param));
    }

    @Override
    public final BridgedObservable<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit) {
        return BridgedObservable.a(new AddingSource(this))
                .h(new TimeoutTransformer(this, timeout, unit));
    }

    @Override
    public final BridgedObservable fetch(Object param) {
        // Returns observe's single converted by f().
        return observe(param).f();
    }

    public final Object performOperation(Object param) {
        // The clock is read only when a listener exists. With none, traceStart stays 0 and the
        // trace step is skipped.
        boolean traceEnabled = !listeners.isEmpty();
        long traceStart = traceEnabled ? timeSource.getDuration(TimeUnit.MILLISECONDS) : 0L;
        ComponentGraph context = this.context;
        boolean checkThread = this.checkThread;
        CoreSessionHolder sessionHolder = context.sessionHolder;

        Object normalContext;
        if (!context.disposed) {
            CoreSession session = sessionHolder.session.getValue();
            // With checkThread set, the caller must be on the thread recorded in the session, or
            // the method throws before touching the core manager.
            if (checkThread && session.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId()
                        + "] while expecting id [" + session.threadId + ']');
            }
            LSCoreManagerWrapper coreManager = session.coreManager;
            // CoreSessionHolder.prepare is gated by the same flag and runs before the request is
            // applied.
            if (checkThread) {
                CoreSessionHolder.prepare(sessionHolder, coreManager);
            }
            // param must be a SerializablePair whose a is a PresetRequest and whose b is a Set of
            // subscriptions; anything else fails the casts.
            SerializablePair request = (SerializablePair) param;
            PresetRequest preset = (PresetRequest) request.a;
            Set subscriptions = (Set) request.b;
            // A preset of neither type changes nothing but still counts as a live run.
            if (preset instanceof StoredPresetRequest) {
                coreManager.usePreset(((StoredPresetRequest) preset).preset);
            } else if (preset instanceof ExternalImageRequest) {
                ExternalImageLoader loader = new ExternalImageLoader(coreManager, preset, subscriptions, this);
                ImageUri uri = ((ExternalImageRequest) preset).uri();
                // Only file and content URIs are loaded. Any other URI is dropped, and every
                // subscription in the set is disposed with f().
                if (!(uri instanceof FileImageUri) && !(uri instanceof ContentImageUri)) {
                    new StringBuilder("Ignoring external image, invalid uri: ").append(uri);
                    Iterator iterator = subscriptions.iterator();
                    while (iterator.hasNext()) {
                        ((DisposableResource) iterator.next()).f();
                    }
                } else {
                    loader.load((LoadableImageUri) uri);
                }
            }
            // The null branch below swaps in defaultValue, so only a disposed graph returns
            // defaultValue.
            normalContext = KotlinUnit.a;
        } else {
            normalContext = null;
        }

        if (normalContext == null) {
            normalContext = defaultValue;
        }

        if (traceEnabled) {
            // For example, clock reads of 1200 and 1250 report 50 to each listener.
            long duration = timeSource.getDuration(TimeUnit.MILLISECONDS) - traceStart;
            for (OperationListener listener : listeners) {
                listener.onCompleted(duration);
            }
        }

        return normalContext;
    }

    @Override
    public final Object resolve(Object param) {
        Object result = this.performOperation(param);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Operation[name: ");
        builder.append(this.name);
        builder.append(", defaultValue: ");
        builder.append(this.defaultValue);
        builder.append(", trace: ");
        builder.append(this.trace);
        builder.append(']');
        return builder.toString();
    }

    public ValueOperation(ComponentGraph context, String name, Object defaultValue, PresetProcessorFactory effect) {
        this.context = context;
        // trace is always false here and is read only by toString. Timing depends on whether
        // listeners exist.
        this.trace = false;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.effect = effect;
        // A copy-on-write list lets the loop in performOperation iterate a snapshot even if the
        // list changes while it runs.
        this.listeners = new CopyOnWriteArrayList<>();
        this.timeSource = context.settings;
        this.scheduler = context.appComponent;
    }

}
