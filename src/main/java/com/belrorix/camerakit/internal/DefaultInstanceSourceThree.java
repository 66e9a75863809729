/*
 * Keeps one default instance of a field-less lite message, registers it with GeneratedMessageLite
 * when the class loads, and answers the runtime's dynamic requests with a new instance, a
 * DefaultInstanceBuilderThree or that default.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/** A lite message without fields. */
public final class DefaultInstanceSourceThree extends GeneratedMessageLite {
    private static final DefaultInstanceSourceThree DEFAULT_INSTANCE = new DefaultInstanceSourceThree();

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE is already set when registered.
        GeneratedMessageLite.registerDefaultInstance(DefaultInstanceSourceThree.class, DEFAULT_INSTANCE);
    }

    public static DefaultInstanceSourceThree getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultInstanceSourceThree();
            case NEW_BUILDER:
                return new DefaultInstanceBuilderThree();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Any other request, such as a parser, gets null here.
            default:
                return null;
        }
    }
}
