/*
 * AbstractMap answers size, lookups and iteration from the empty entry set, and its put throws
 * UnsupportedOperationException, so the map never holds an entry. INSTANCE and EMPTY are the same
 * object.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The shared empty, read-only map. */
public final class EmptyHeaders extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();
    public static final EmptyHeaders EMPTY = INSTANCE;

    private EmptyHeaders() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
