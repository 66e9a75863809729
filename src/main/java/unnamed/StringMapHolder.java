package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringMapHolder {
    public final Map<String, String> entries = new HashMap();
    public Map<String, String> map;

    // Lazily builds and caches an unmodifiable copy of the entries
    public final synchronized Map<String, String> getMap() {
        if (this.map == null) {
            this.map = Collections.unmodifiableMap(new HashMap(this.entries));
        }
        return this.map;
    }
}
