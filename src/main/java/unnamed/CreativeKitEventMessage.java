/*
 * Defines a generated message with two fields, a kit event base attachment and a success flag. Its
 * shared default instance is registered in a static map, and invokeMethod answers runtime hooks by
 * switching on the ordinal of the requested operation.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CreativeKitEventMessage extends GeneratedMessage<CreativeKitEventMessage, CreativeKitEventMessage.CreativeKitEventMessageBuilder> implements CompatMarker {
    public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int IS_SUCCESS_FIELD_NUMBER = 2;
    /**
     * Created once in the static block and registered in the default instance map; builders and
     * the parser start from it.
     */
    public static final CreativeKitEventMessage DEFAULT_INSTANCE;
    public static volatile Parser2<CreativeKitEventMessage> PARSER;
    public boolean isSuccess_;
    public KitEventAttachment creativeKitEventBase_;

    static {
        CreativeKitEventMessage creativeKitEvent = new CreativeKitEventMessage();
        DEFAULT_INSTANCE = creativeKitEvent;
        GeneratedMessage.defaultInstanceMap.put(CreativeKitEventMessage.class, creativeKitEvent);
    }

    public static final class CreativeKitEventMessageBuilder extends GeneratedMessage.Builder<CreativeKitEventMessage, CreativeKitEventMessageBuilder> implements CompatMarker {
        public CreativeKitEventMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object invokeMethod(GeneratedMessage.MethodToInvoke method) {
        switch (method.ordinal()) {
            // Ordinal 0 answers 1 and ordinal 1 answers null. The others return message info, a
            // new message, a new builder, the default instance or the shared parser, and any other
            // ordinal throws.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names passed with the default instance to build the message info.
                Object[] objectArray = new Object[]{"creativeKitEventBase_", "isSuccess_"};
                CreativeKitEventMessage instance = DEFAULT_INSTANCE;

                return new RawMessageInfo(instance, "", objectArray);
            case 3:
                return new CreativeKitEventMessage();
            case 4:
                return new CreativeKitEventMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read outside the lock and again
                // inside it, so only one parser is created even when threads race.
                Parser2<CreativeKitEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CreativeKitEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }
}
