/*
 * Protocol-buffer lite message carrying a kit event base (field 1) and an installation id (field
 * 2). The runtime drives it through dynamicMethod, which creates instances and builders, supplies
 * schema info and the shared default instance, and lazily builds one parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KitEventMessage extends GeneratedMessageLite<KitEventMessage, KitEventMessage.Builder> implements SettingsSource2 {
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final class Builder extends GeneratedBuilder<KitEventMessage, Builder> implements SettingsSource2 {
        public Builder() {
            super(KitEventMessage.DEFAULT_INSTANCE);
        }
    }

    /**
     * Must be assigned before the static block below, which registers it; declaration order
     * guarantees this.
     */
    public static final KitEventMessage DEFAULT_INSTANCE = new KitEventMessage();
    public static volatile MessageParser<KitEventMessage> PARSER = null;
    /**
     * Defaults to the empty string rather than null, so an unset id reads as empty.
     */
    public String installationId_ = "";
    public KitEventBase kitEventBase_;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(KitEventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KitEventMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order (kitEventBase_ is 1,
                // installationId_ is 2); the runtime pairs them with the encoded info string.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"kitEventBase_", "installationId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the recheck inside the lock keeps concurrent first callers
                // from creating two.
                MessageParser<KitEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KitEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, since it has no required fields to
                // check; the matching setter case above does nothing.
                return Byte.valueOf((byte) 1);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
