/*
 * Lite protocol-buffer message holding an audience's last update timestamp, name and size.
 * dynamicMethod answers the runtime's requests by ordinal with metadata, new instances, builders,
 * the shared default instance or a lazily made parser. The static block creates and registers the
 * default instance that the builder and the parser both start from.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AudienceMessage extends GeneratedMessageLite<AudienceMessage, AudienceMessage.AudienceMessageBuilder> implements AudienceMarker {

    public static final int LAST_UPDATE_TIMESTAMP_FIELD_NUMBER = 1;
    public static final int CURRENT_AUDIENCE_FIELD_NUMBER = 2;
    public static final int CURRENT_AUDIENCE_SIZE_FIELD_NUMBER = 3;

    public long lastUpdateTimestamp_;
    public long currentAudienceSize_;
    public String currentAudience_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Cases follow the ordinals of MethodToInvoke; any ordinal past 6 throws.
        switch (method.ordinal()) {
            case 0:
                // Returns 1 every time, so the message always reports itself initialized, and case
                // 1 stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in field-number order, 1 to 3, which the runtime matches to the
                // declared fields.
                Object[] objects = new Object[]{"lastUpdateTimestamp_", "currentAudience_", "currentAudienceSize_"};
                return new RawMessageInfo(this.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AudienceMessage();
            case 4:
                return new AudienceMessage.AudienceMessageBuilder();
            case 5:
                return this.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock stops two threads from each storing
                // one.
                MessageParser parser = this.PARSER;
                if (parser == null) {
                    synchronized (AudienceMessage.class) {
                        parser = this.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser(this.DEFAULT_INSTANCE);
                            this.PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class AudienceMessageBuilder
        extends GeneratedMessageLite.GeneratedBuilder<AudienceMessage, AudienceMessage.AudienceMessageBuilder>
        implements AudienceMarker {

        public AudienceMessageBuilder() {
            super(AudienceMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        AudienceMessage audienceMessage = new AudienceMessage();
        DEFAULT_INSTANCE = audienceMessage;
        // Registering here lets the runtime find the default instance by class.
        GeneratedMessageLite.defaultInstanceMap.put(AudienceMessage.class, audienceMessage);
    }

    public static final AudienceMessage DEFAULT_INSTANCE;

    public static volatile MessageParser<AudienceMessage> PARSER;

    public AudienceMessage() {
        // Starts non-null, so a fresh message reads as empty text rather than null.
        this.currentAudience_ = "";
    }
}
