/*
 * Defines an immutable message with one boolean field, isActionEnable_, whose behaviour comes from
 * the dynamicMethod dispatch that GeneratedMessageLite calls. The static block creates the shared
 * default instance and registers it by class. The Builder starts from that default, and the parser
 * is built lazily from it the first time GET_PARSER is requested.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActionEnableMessage extends GeneratedMessageLite<ActionEnableMessage,
        ActionEnableMessage.Builder> implements ActionEnableMessageOrBuilder {
    public static final ActionEnableMessage DEFAULT_INSTANCE;
    public static final int IS_ACTION_ENABLE_FIELD_NUMBER = 1;
    public static volatile MessageParser<ActionEnableMessage> PARSER;
    public boolean isActionEnable_;

    static {
        // The default instance must exist before it is registered below and before any Builder is
        // made, because both read this field.
        DEFAULT_INSTANCE = new ActionEnableMessage();
        GeneratedMessageLite.defaultInstanceMap.put(ActionEnableMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so no initialization check ever fails
                // for it.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"isActionEnable_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case NEW_MUTABLE_INSTANCE:
                return new ActionEnableMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once, then checks it again under the class lock, so
                // concurrent first calls create at most one parser.
                MessageParser<ActionEnableMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionEnableMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionEnableMessage,
            Builder> implements ActionEnableMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
