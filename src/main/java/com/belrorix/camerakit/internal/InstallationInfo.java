/*
 * Lite protobuf message with two fields, kitEventBase (field 1) and installationId (field 2). The
 * message runtime drives it through dynamicMethod, which returns one of several things depending
 * on the method type. These are a new instance, a LensModule builder, schema info, the shared
 * default instance or a parser. The default instance is created and registered once in the static
 * initializer. The parser is created on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class InstallationInfo extends LiteMessage {
    private static final InstallationInfo DEFAULT_INSTANCE;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private KitEventBase kitEventBase_;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    private String installationId_ = "";
    private static volatile MessageParser PARSER;

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InstallationInfo();
            case NEW_BUILDER:
                return new LensModule();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order for the schema.
                Object[] objects = new Object[] {"kitEventBase_", "installationId_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER field ensures only one parser is
                // published, even when several threads ask first at the same time.
                if (parser == null) {
                    synchronized (InstallationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), and the matching setter stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any method type not handled above is rejected.
        throw new UnsupportedOperationException();
    }
    static {
        DEFAULT_INSTANCE = new InstallationInfo();
        LiteMessage.registerDefaultInstance(
                InstallationInfo.class, DEFAULT_INSTANCE);
    }

    public static InstallationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
