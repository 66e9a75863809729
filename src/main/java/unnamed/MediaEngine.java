package unnamed;

import com.belrorix.camerakit.internal.Result2;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps a result per remote method; lookups answer only while the engine is enabled. */
public final class MediaEngine {
    public volatile boolean enabled;
    public final Map<String, Result2> results = new ConcurrentHashMap<>();

    public Result2 lookup(MethodDescriptor method) {
        if (!enabled) {
            return null;
        }
        return results.get(method.fullMethodName);
    }
}
