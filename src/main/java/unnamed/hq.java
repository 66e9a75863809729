package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a {@link gq}: e the adapter factories, k whether map keys that are objects are written as
 * arrays of entries, l whether NaN and the infinities may be written; a(type, adapter) registers an
 * adapter for one type, a() makes the converter.
 */
public final class hq {
    public final List<wq> e = new ArrayList<>();
    public boolean k;
    public boolean l;
    public final Map<Type, Object> typeAdapters = new LinkedHashMap<>();

    public final hq a(Type type, Object typeAdapter) {
        this.typeAdapters.put(type, typeAdapter);
        return this;
    }

    public final gq a() {
        return new gq(this);
    }
}
