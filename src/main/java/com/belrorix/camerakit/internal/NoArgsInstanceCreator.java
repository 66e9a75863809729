/*
 * Creates objects of a given class without running any constructor, using Gson's UnsafeAllocator.
 * Any failure is wrapped in a RuntimeException that names the generic type and suggests
 * registering a Gson InstanceCreator.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;

public final class NoArgsInstanceCreator implements ObjectCreator {
    public final com.google.gson.internal.UnsafeAllocator allocator;
    public final Type genericType;
    public final Class rawClass;

    @Override
    public final Object createInstance() {
        try {
            // No constructor or field initializer runs, so the new object's fields hold their
            // default values.
            return allocator.newInstance(rawClass);
        } catch (Exception e) {
            throw new RuntimeException(StringBuilders.newBuilder("Unable to invoke no-args constructor for ").append(genericType).append(". Registering an InstanceCreator with Gson for this type may fix this problem.").toString(), e);
        }
    }

    public NoArgsInstanceCreator(Class rawClass, Type genericType) {
        this.rawClass = rawClass;
        this.genericType = genericType;
        allocator = com.google.gson.internal.UnsafeAllocator.INSTANCE;
    }
}
