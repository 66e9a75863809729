/*
 * Protobuf-lite message with one nested field, bitmojiAppEventBase_, under field number 1. The
 * static initializer creates the default instance and registers it. The runtime then calls
 * dynamicMethod with an operation ordinal and gets back the initialization flag, the field layout,
 * a new instance, a builder, the default instance or the lazily built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent13 extends GeneratedMessageLite<BitmojiAppEvent13, BitmojiAppEvent13.Builder> implements SubtitleEventSink
{
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent13 DEFAULT_INSTANCE;
    public static volatile MessageParser<BitmojiAppEvent13> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    
    static {
        // Registers DEFAULT_INSTANCE by class at class load, so lookups through defaultInstanceMap
        // find it before any instance is built.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent13.class, DEFAULT_INSTANCE = new BitmojiAppEvent13());
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke value) {
        switch (value.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Returns byte 1 for every instance, marking it initialized without checking any
                // field.
                return (byte) 1;
            }
            case 1: {
                // The request to store an initialization flag is accepted and nothing is kept.
                return null;
            }
            case 2: {
                // The object array names the one backing field that the runtime reads and writes
                // through reflection.
                return new RawMessageInfo(BitmojiAppEvent13.DEFAULT_INSTANCE, "", new Object[] { "bitmojiAppEventBase_" });
            }
            case 3: {
                return new BitmojiAppEvent13();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return BitmojiAppEvent13.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // Double-checked creation: the volatile PARSER is read once without the lock and
                // again under the class lock, so racing threads share a single parser.
                if ((messageParser = BitmojiAppEvent13.PARSER) == null) {
                    synchronized (BitmojiAppEvent13.class) {
                        if ((messageParser = BitmojiAppEvent13.PARSER) == null) {
                            BitmojiAppEvent13.PARSER = messageParser = new GeneratedMessageLite.DefaultInstanceParser(BitmojiAppEvent13.DEFAULT_INSTANCE);
                        }
                    }
                }
                return messageParser;
            }
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<BitmojiAppEvent13, Builder> implements SubtitleEventSink
    {
        /**
         * Each builder starts from the shared default instance.
         */
        public Builder() {
            super(BitmojiAppEvent13.DEFAULT_INSTANCE);
        }
    }
}
