/*
 * Defines an immutable message with one message-typed field, number 1, stored in
 * accountsServerEvent_. The runtime gets everything from dynamicMethod: fresh instances, builders,
 * the schema (an info string plus a field-name array), the shared default instance, and a parser
 * created on first request. The static block must have created DEFAULT_INSTANCE before Builder or
 * the parser is used, because both are built from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AccountsServerEventMessage extends GeneratedMessageLite<AccountsServerEventMessage, AccountsServerEventMessage.Builder> implements ExtensionMarker4 {
    public static final int ACCOUNTS_SERVER_EVENT_FIELD_NUMBER = 1;
    public ActionTimingEvent accountsServerEvent_;
    public static final AccountsServerEventMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored by one thread under the lock is fully visible to threads that
     * read it without the lock.
     */
    public static volatile Parser<AccountsServerEventMessage> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<AccountsServerEventMessage, Builder>
            implements ExtensionMarker4 {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountsServerEventMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing field that the schema entries refer to.
                Object[] objects = new Object[] { "accountsServerEvent_" };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AccountsServerEventMessage> parser = PARSER;
                // Double-checked locking: the outer read skips the lock once PARSER is set, and
                // the re-read inside the lock stops two racing threads from each installing a
                // parser.
                if (parser == null) {
                    synchronized(AccountsServerEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<AccountsServerEventMessage> defaultInstance = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstance;
                            PARSER = defaultInstance;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 unconditionally, so the message always counts as initialized, and the
                // matching set request stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodToInvoke value is rejected.
                throw new UnsupportedOperationException();

        }
    }

    static {
        AccountsServerEventMessage reference = new AccountsServerEventMessage();
        DEFAULT_INSTANCE = reference;
        // Registering the instance in defaultInstanceMap lets generic code look up the default
        // instance by class.
        GeneratedMessageLite.defaultInstanceMap.put(AccountsServerEventMessage.class, reference);
    }
}
