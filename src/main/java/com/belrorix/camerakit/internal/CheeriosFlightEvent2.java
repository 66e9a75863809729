/*
 * Message type whose only field is a FlightModeEvent base event. It is driven through the dispatch
 * method a, which returns new instances, its builder, field info naming that field, the shared
 * default instance or a parser created on first use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightEvent2 extends GeneratedLiteMessage {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    /**
     * Volatile, so a parser written under the class lock is visible, fully built, to readers that
     * take no lock.
     */
    private static volatile MessageParser PARSER;
    private static final CheeriosFlightEvent2 DEFAULT_INSTANCE;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;

    static {
        // The default instance is built and registered with the base class at class load, before
        // any request arrives.
        GeneratedLiteMessage.a(CheeriosFlightEvent2.class, DEFAULT_INSTANCE = new CheeriosFlightEvent2());
    }

    public static CheeriosFlightEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(final MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheeriosFlightEvent2();
            }
            case NEW_BUILDER: {
                return new CheeriosFlightEvent2Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The single field name passed here must match the field declared above.
                return new EncodedMessageInfo(CheeriosFlightEvent2.DEFAULT_INSTANCE, "", new Object[]{"cheeriosFlightBaseServerEvent_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return CheeriosFlightEvent2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first reader to find no parser takes the class lock and checks again, so
                // only one parser is built. Later calls return it without locking.
                MessageParser parser = CheeriosFlightEvent2.PARSER;
                if (parser == null) {
                    synchronized (CheeriosFlightEvent2.class) {
                        parser = CheeriosFlightEvent2.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(CheeriosFlightEvent2.DEFAULT_INSTANCE);
                            CheeriosFlightEvent2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The constant 1, with no memo kept; setting it is a no-op that returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Request kinds not handled above are rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
}
