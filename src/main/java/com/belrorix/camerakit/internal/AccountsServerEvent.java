/*
 * Message type with one field holding an ActionResultEvent; dynamicMethod answers each operation
 * request using one default instance registered at class load and one parser created on first
 * demand.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AccountsServerEvent extends GeneratedMessageLite {
    public static final int ACCOUNTS_SERVER_EVENT_FIELD_NUMBER = 1;
    private static final AccountsServerEvent DEFAULT_INSTANCE = new AccountsServerEvent();
    private static volatile Parser PARSER;
    private ActionResultEvent accountsServerEvent_;

    static {
        // Registration runs when the class loads, so GeneratedMessageLite knows the default
        // instance before any operation asks for it.
        GeneratedMessageLite.registerDefaultInstance(AccountsServerEvent.class, DEFAULT_INSTANCE);
    }

    public static AccountsServerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh empty instance on each request, separate from DEFAULT_INSTANCE.
                return new AccountsServerEvent();
            case NEW_BUILDER:
                return new DefaultSchema();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"accountsServerEvent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads that both saw null from each
                // creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountsServerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Always reports the message as initialized, and the set request stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
