package com.rentavik.lib.network;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents parsed response as key-value pairs.
 *
 */
public final class ResponseObject extends HashMap<String, Object> {
    
    private static final long serialVersionUID = -5778096122792330226L;

    /**
     * When set, {@link #get(Object)} performs a plain lookup instead of a nested search.
     */
    private boolean mSuperGet;

    public ResponseObject() {
        super();
    }
    
    public ResponseObject(Map<String, ?> map) {
        super(map);
    }

    /**
     * Depth-first search. A direct hit wins; otherwise Map-valued entries are searched in
     * iteration order until one holds the key, and null is returned if none does. For example,
     * {a:{b:1}} gives 1 for "b".
     */
    private Object getValueFromMap(Object key, Map<?, ?> map) {
        // Without this flag, map.get(key) on this object would re-enter the search and recurse
        // forever.
        mSuperGet = true;
        Object result = map.get(key);
        if (result == null) {
            for (Entry<?, ?> entry : map.entrySet()) {
                if (entry.getValue() instanceof Map) {
                    result = getValueFromMap(key, (Map<?, ?>) entry.getValue());
                    if (result != null) {
                        break;
                    }
                }
            }
        }
        mSuperGet = false;
        return result;
    }

    @Override
    public Object get(Object key) {
        return (mSuperGet) ? super.get(key) : getValueFromMap(key, this);
    }
}
