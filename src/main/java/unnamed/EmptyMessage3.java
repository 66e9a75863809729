package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyMessage3 extends GeneratedMessage<EmptyMessage3, EmptyMessage3.EmptyMessageBuilder> implements EmptyMessage3OrBuilder {
    public static final EmptyMessage3 DEFAULT_INSTANCE;
    public static volatile Parser2<EmptyMessage3> PARSER;

    static {
        EmptyMessage3 emptyMessage = new EmptyMessage3();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessage.defaultInstanceMap.put(EmptyMessage3.class, emptyMessage);
    }

    public static final class EmptyMessageBuilder extends Builder<EmptyMessage3, EmptyMessageBuilder> implements EmptyMessage3OrBuilder {
        public EmptyMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object invoke(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser2<EmptyMessage3> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (EmptyMessage3.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
