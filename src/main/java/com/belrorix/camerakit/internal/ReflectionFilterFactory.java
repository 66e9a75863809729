/*
 * Type-adapter factory that decides, for each requested type, whether serialization,
 * deserialization or both should be skipped. For types that are not skipped, it returns null and
 * so does not handle them. For types that are skipped, it returns a NullSafeTypeAdapter carrying
 * both flags. Both rule lists start empty, so the DEFAULT instance skips only the class shapes
 * described in the create method.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import unnamed.*;

public final class ReflectionFilterFactory implements ViewFactory2<TypeAdapter>, Cloneable {
    public static final ReflectionFilterFactory DEFAULT;

    static {
        DEFAULT = new ReflectionFilterFactory();
    }

    public List serializationStrategies = Collections.emptyList();
    public List deserializationStrategies = Collections.emptyList();

    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        final Class rawType = typeToken.rawType;
        // non-static anonymous or local classes (other than enums) are always skipped
        final boolean excludeClass = !Enum.class.isAssignableFrom(rawType) && (rawType.getModifiers() & Modifier.STATIC) == 0
                && (rawType.isAnonymousClass() || rawType.isLocalClass());
        boolean skipSerialize = excludeClass;
        if (!excludeClass) {
            // When the class is not excluded by shape, a direction is skipped as soon as any rule
            // in its list answers shouldSkip. The rules are asked without being given the type.
            for (Iterator iterator = this.serializationStrategies.iterator(); iterator.hasNext(); ) {
                if (((ClassExclusionRule) iterator.next()).shouldSkip()) {
                    skipSerialize = true;
                    break;
                }
            }
        }
        boolean skipDeserialize = excludeClass;
        if (!excludeClass) {
            for (Iterator iterator = this.deserializationStrategies.iterator(); iterator.hasNext(); ) {
                if (((ClassExclusionRule) iterator.next()).shouldSkip()) {
                    skipDeserialize = true;
                    break;
                }
            }
        }
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        // Note the argument order: the deserialize flag comes before the serialize flag.
        return new NullSafeTypeAdapter(this, skipDeserialize, skipSerialize, gson, typeToken);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies field references, so a clone shares both rule lists with the
            // original until either field is reassigned.
            return (ReflectionFilterFactory) super.clone();
        } catch (final CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
