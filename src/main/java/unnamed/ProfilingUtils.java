/*
 * Shared profiling constants plus helpers that convert a TraceMode to a ProfilingEngine backend
 * and build a FirstEmissionTransformer.
 */
package unnamed;

import com.dalmenix.sdk.ProfilingEngine;

import java.lang.reflect.Type;

public abstract class ProfilingUtils {
    /**
     * Taken once, at class load, from the type field of a fresh StringMapValue.
     */
    public static final Type TYPE_TOKEN = (new StringMapValue()).type;
    public static final Report DEFAULT_OPTIONS = new Report();

    public static final ProfilingEngine.Backend toBackend(TraceMode traceMode) {
        ProfilingEngine.Backend backend;
        // A null traceMode fails at this switch, and PLOG, SYSTRACE and STATISTICAL each map to
        // one backend.
        switch(traceMode) {
            case PLOG:
                backend = ProfilingEngine.Backend.PLog;
                break;
            case SYSTRACE:
                backend = ProfilingEngine.Backend.Systrace;
                break;
            case STATISTICAL:
                backend = ProfilingEngine.Backend.Statistical;
                break;
            default:
                // Any other TraceMode constant throws instead of returning a backend.
                throw new NoMatchingBranchException();
        }

        return backend;
    }

    public static final ObservableSourceTransformer<ProcessingMode, ProcessingMode> createTransformer(ComponentProvider provider) {
        // Each call returns a new transformer bound to the given provider.
        return new FirstEmissionTransformer<>(provider);
    }
}
