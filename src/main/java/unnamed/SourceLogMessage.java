package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Message type with three string fields, source_, extraLogs_ and extraHistory_, numbered 1 to 3;
 * the constructor sets each to an empty string rather than leaving it null. The static block
 * creates the single default instance and registers it in GeneratedMessageLite.defaultInstanceMap,
 * and Builder starts from that instance. dynamicMethod answers the base class's requests by
 * ordinal.
 */
public final class SourceLogMessage extends GeneratedMessageLite<SourceLogMessage, SourceLogMessage.Builder> implements SourceLogOrBuilder {
    public static final int EXTRA_HISTORY_FIELD_NUMBER = 3;
    public static final int EXTRA_LOGS_FIELD_NUMBER = 2;
    public static final SourceLogMessage DEFAULT_INSTANCE;
    public static volatile Parser<SourceLogMessage> PARSER;
    public static final int SOURCE_FIELD_NUMBER = 1;
    public String extraHistory_;
    public String extraLogs_;
    public String source_;

    public static final class Builder extends GeneratedMessageLite.Builder<SourceLogMessage, SourceLogMessage.Builder> implements SourceLogOrBuilder {
        public Builder() {
            super(SourceLogMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        SourceLogMessage defaultInstance = new SourceLogMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(SourceLogMessage.class, defaultInstance);
    }

    public SourceLogMessage() {
        super();
        this.source_ = "";
        this.extraLogs_ = "";
        this.extraHistory_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Ordinal 3 gives a fresh message, 4 a new Builder, 5 the shared default, 6 the lazily
        // built parser and 2 a RawMessageInfo. Ordinal 1 returns null, 0 returns the byte 1, and
        // other ordinals throw UnsupportedOperationException.
        switch(method.ordinal()) {
            case 3: {
                return new SourceLogMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return SourceLogMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER and the class lock together give one lazily built parser
                // across threads.
                if(SourceLogMessage.PARSER == null) {
                    synchronized(SourceLogMessage.class) {
                        if(SourceLogMessage.PARSER == null) {
                            SourceLogMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(SourceLogMessage.DEFAULT_INSTANCE);
                        }
                    }
                }

                return SourceLogMessage.PARSER;
            }
            case 2: {
                // The field names are listed in the order of their numbers, 1 to 3, matching the
                // constants above.
                return new RawMessageInfo(SourceLogMessage.DEFAULT_INSTANCE, "", new Object[]{"source_", "extraLogs_", "extraHistory_"});
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
