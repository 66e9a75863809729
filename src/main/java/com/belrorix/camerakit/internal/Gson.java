package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * The JSON converter of this Gson copy: holds the type adapter factories ({@link ViewFactory2}) in
 * the order they are asked, and the exclusion factory that a delegate search starts after when the
 * asking factory is not itself registered.
 */
public class Gson extends JsonConverterBase implements JsonMapper {
    public final List factories;
    public final ReflectionFilterFactory fallbackFactory;

    public Gson(ReflectionFilterFactory fallbackFactory, List factories) {
        this.fallbackFactory = fallbackFactory;
        this.factories = factories;
    }

    /** The adapter of the first factory that handles the type. */
    @SuppressWarnings("unchecked")
    public <A> A getAdapter(TypeToken typeToken) {
        for (Object factory : this.factories) {
            Object adapter = ((ViewFactory2) factory).create(this, typeToken);
            if (adapter != null) {
                return (A) adapter;
            }
        }
        throw new IllegalArgumentException("GSON cannot handle " + typeToken);
    }
}
