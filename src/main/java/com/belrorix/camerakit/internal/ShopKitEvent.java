/*
 * Lite protocol-buffer message with one ShopKitEventBase field (field number 1), reached through
 * the dynamicMethod hook. The default instance is registered at class load and returned for
 * default-instance requests, while new mutable instances and builders are created on each request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ShopKitEvent extends GeneratedMessageLite {
    /**
     * Kept volatile so that a thread which sees a non-null parser also sees it fully built; the
     * locked check in GET_PARSER depends on this.
     */
    private static volatile MessageParser PARSER;
    public static final int SHOP_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final ShopKitEvent DEFAULT_INSTANCE = new ShopKitEvent();
    private ShopKitEventBase shopKitEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShopKitEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ShopKitEvent();
            }
            case NEW_BUILDER: {
                return new ShopKitEventBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "shopKitEventBase_",
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Rechecks under the class lock so that only one parser is created when
                    // threads race.
                    synchronized (ShopKitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1, so the message always counts as initialised.
                return (byte) 1;
            }
            // Nothing is memoized, so this request is accepted and ignored.
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ShopKitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
