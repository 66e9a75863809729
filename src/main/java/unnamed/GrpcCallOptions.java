package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The options of a call: a(key) gives an option's value, null if unset.
 */
public final class GrpcCallOptions {
    public final Map<CallOptionKey, Object> options;

    public GrpcCallOptions(Map<CallOptionKey, Object> options) {
        this.options = Collections.unmodifiableMap(new HashMap<>(options));
    }

    public final Object a(CallOptionKey key) {
        return this.options.get(key);
    }
}
