/*
 * Message type with a single nested lens field. getLens substitutes LensData's default instance
 * when the field is unset. dynamicMethod serves new instances, a builder, field info, the shared
 * default instance and a lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensMessage extends GeneratedMessageLite {
    private static final LensMessage DEFAULT_INSTANCE = new LensMessage();
    private static volatile MessageParser PARSER;
    public static final int LENS_FIELD_NUMBER = 1;
    
    /**
     * Stays null until set; read it through getLens rather than directly.
     */
    private LensData lens_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(LensMessage.class, DEFAULT_INSTANCE);
    }
    
    public final LensData getLens() {
        LensData lensData = lens_;
        if (lensData == null) {
            lensData = LensData.getDefaultInstance();
        }
        return lensData;
    }
    
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LensMessage();
            case NEW_BUILDER:
                return new LensDefaultProto();
            case BUILD_MESSAGE_INFO:
                // Names the single backing field for RawMessageInfo.
                Object[] objArr = {"lens_", };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class with a volatile field, so concurrent callers
                // share one MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and SET returns null without storing anything.
                return (byte) (1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public static LensMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the same object as getDefaultInstance.
     */
    public static LensMessage getInstance() {
        return DEFAULT_INSTANCE;
    }
}
