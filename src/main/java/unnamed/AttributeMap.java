/*
 * Wraps a map from AttributeKey to value, with one shared EMPTY instance and builders seeded
 * either from EMPTY or from an existing map. Equality compares entries key by key, and the hash is
 * a sum over entries that does not depend on order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * A map of attribute keys to values.
 */
public final class AttributeMap
{
    public static final AttributeMap EMPTY = new AttributeMap(Collections.<AttributeKey<?>, Object>emptyMap());
    public final Map<AttributeKey<?>, Object> data;

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through this
     * instance.
     */
    public AttributeMap(Map data, byte marker)
    {
        assert data != null;
        this.data = data;
    }

    private AttributeMap(Map<AttributeKey<?>, Object> data)
    {
        assert data != null;
        this.data = data;
    }

    /**
     * Create a new builder for building AttributeMap instances.
     */
    public static AttributeMapBuilder newBuilder()
    {
        return new AttributeMapBuilder(EMPTY);
    }

    /**
     * Create a new builder, populating the initial values from this instance.
     */
    public final AttributeMapBuilder toBuilder()
    {
        return new AttributeMapBuilder(this);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        AttributeMap that = (AttributeMap)o;

        if (this.data.size() != that.data.size())
        {
            return false;
        }
        for (Map.Entry entry : this.data.entrySet())
        {
            // containsKey is checked first because get returns null both for a missing key and for
            // a key mapped to null.
            if (!that.data.containsKey(entry.getKey()))
            {
                return false;
            }
            if (!LensesUtils.areEqual(entry.getValue(), that.data.get(entry.getKey())))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int sum = 0;
        for (Map.Entry entry : data.entrySet())
        {
            // Each entry adds Arrays.hashCode of [key, value], which is 961 + 31·hash(key) +
            // hash(value), with null counting as 0; a sum keeps the result independent of
            // iteration order, matching equals.
            sum += Arrays.hashCode(new Object[] {entry.getKey(), entry.getValue()});
        }
        return sum;
    }

    @Override
    public final String toString()
    {
        return data.toString();
    }
}
