package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The options of a call: a(key) gives an option's value, null if unset.
 */
public final class n16 {
    public final Map<wf6, Object> options;

    public n16(Map<wf6, Object> options) {
        this.options = Collections.unmodifiableMap(new HashMap<>(options));
    }

    public final Object a(wf6 key) {
        return this.options.get(key);
    }
}
