/*
 * Lite protocol-buffer message with one repeated field of Metric entries. dynamicMethod answers
 * the runtime's ordinal requests with metadata, new instances, builders, the default instance or a
 * lazily built parser. The static block makes and registers the default instance that builders and
 * the parser start from.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MetricsMessage extends GeneratedMessageLite<MetricsMessage, MetricsMessage.MetricsMessageBuilder> implements SettingsMarker {

    public static final int METRICS_FIELD_NUMBER = 1;

    public ProtoUtil.ProtoList<Metric> metrics_;

    public static final MetricsMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<MetricsMessage> PARSER;

    static {
        MetricsMessage metricsMessage = new MetricsMessage();
        DEFAULT_INSTANCE = metricsMessage;
        // Lets the runtime look the default instance up by class.
        GeneratedMessageLite.defaultInstanceMap.put(MetricsMessage.class, metricsMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                // Always reports the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Metric.class after the field name gives the element type of the repeated field.
                Object[] objects = new Object[]{"metrics_", Metric.class};
                return new RawMessageInfo(this.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MetricsMessage();
            case 4:
                return new MetricsMessage.MetricsMessageBuilder();
            case 5:
                return this.DEFAULT_INSTANCE;
            case 6:
                // Volatile read, then a second read under the class lock, so at most one parser is
                // stored.
                MessageParser parser = this.PARSER;
                if (parser == null) {
                    synchronized (MetricsMessage.class) {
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

    {
        // Runs for every instance, the default one included, so metrics_ starts as the shared
        // empty list and not null.
        this.metrics_ = (ProtoUtil.ProtoList<Metric>) (ProtoUtil.ProtoList) ObjectArrayList.EMPTY;
    }

    public static final class MetricsMessageBuilder
        extends GeneratedMessageLite.GeneratedBuilder<MetricsMessage, MetricsMessage.MetricsMessageBuilder>
        implements SettingsMarker {

        public MetricsMessageBuilder() {
            super(MetricsMessage.DEFAULT_INSTANCE);
        }
    }
}
