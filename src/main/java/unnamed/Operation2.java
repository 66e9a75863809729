/*
 * Runs a batch of named float settings against a core manager bound to one thread, and falls back
 * to a default value once the context is released. observe and fetch wrap the work in a Maybe or
 * Observable built from this object, while resolve runs it directly through execute. Listeners in
 * the shared copy-on-write list receive the elapsed milliseconds of each execute call.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class Operation2 implements RequestResolver {
    public final LensCoreContext context;
    public final boolean traceEnabled;
    public final String name;
    public final boolean checkThread;
    public final Object defaultValue;
    public final OperationTrace trace;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final TimeConverter timeConverter;
    public final MediaComponent mediaComponent;

    public Operation2(LensCoreContext context, String name, Object defaultValue, OperationTrace trace) {
        this.context = context;
        this.traceEnabled = true;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.trace = trace;
        this.listeners = new CopyOnWriteArrayList<>();
        this.timeConverter = context.clock;
        this.mediaComponent = context.mediaComponent;
    }

    @Override
    public final Maybe2 observe(Object input) {
        if (!this.context.released) {
            SubscribeOnEmitter sOE = new SubscribeOnEmitter(this, input);
            return Maybe2.create(sOE);
        }
        // A released context skips the emitter and emits defaultValue at once.
        return Maybe2.just(this.defaultValue);
    }

    @Override
    public final Observable2 fetch(Object input) {
        return this.observe(input).toObservable();
    }

    // Applies each key/value pair to the core on its owning thread, reporting the elapsed time to listeners.
    public final Object execute(Object input) {
        // The clock is read only when there are listeners; with none, both readings are skipped
        // and l stays 0.
        boolean measured = !this.listeners.isEmpty();
        long l = measured ? this.timeConverter.getDuration(TimeUnit.MILLISECONDS) : 0L;
        CoreThreadBinding binding = this.context.coreBinding;
        Object result;
        if (!this.context.released) {
            CoreThreadState state = binding.lazyState.getValue();
            // The only constructor sets checkThread to true, so a call from any thread other than
            // the recorded one fails, e.g. "Called on a thread with id [7] while expecting id
            // [3]".
            if (this.checkThread && state.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(new StringBuilder("Called on a thread with id [").append(Thread.currentThread().getId())
                        .append("] while expecting id [").append(state.threadId).append(']').toString());
            }
            LSCoreManagerWrapper coreManager = state.coreManager;
            if (this.checkThread) {
                CoreThreadBinding.attach(binding, coreManager);
            }

            // Input must be a Map from NonEmptyString to Number; each value is narrowed to float,
            // and any other key or value type throws ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) input).entrySet()) {
                NonEmptyString nonEmptyString = (NonEmptyString) entry.getKey();
                float f = ((Number) entry.getValue()).floatValue();
                EffectZoneManager.setEffectZoneChecked(coreManager, nonEmptyString.value, f);
            }
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        // Only the released path leaves result null, so a released context yields defaultValue
        // while its timing is still reported.
        if (result == null) {
            result = this.defaultValue;
        }

        if (measured) {
            // Elapsed time is the second clock reading minus the first, e.g. 1250 - 1200 gives 50
            // ms passed to every listener.
            long l2 = this.timeConverter.getDuration(TimeUnit.MILLISECONDS) - l;
            for (OperationListener listener : this.listeners) {
                listener.onExecuted(l2);
            }
        }

        return result;
    }

    @Override
    public final Object resolve(Object input) {
        return this.execute(input);
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long l, TimeUnit timeUnit) {
        return Observable2.create(new BatchSourceEmitter(this)).flatMap(new OperationTimeoutFunction(this, l, timeUnit));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Operation[name: ");
        // The trace entry prints the traceEnabled flag, not the trace object.
        sb.append(this.name).append(", defaultValue: ").append(this.defaultValue).append(", trace: ").append(this.traceEnabled).append(']');
        return sb.toString();
    }
}
