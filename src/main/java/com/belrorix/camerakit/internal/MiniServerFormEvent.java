/*
 * Lite protobuf message with two fields: a nested CognacSessionInfoMessage, miniServerEventBase_
 * (field 1), and a string, form_ (field 2). The message runtime calls dynamicMethod for each
 * operation, and the case number from MessageOperationSwitchMap3 selects a new instance, a
 * builder, schema info, the default instance or a lazily built parser. The single default instance
 * is created and registered in the static initializer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MiniServerFormEvent extends GeneratedMessageLite {
    private static final MiniServerFormEvent DEFAULT_INSTANCE;
    public static final int FORM_FIELD_NUMBER = 2;
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String form_;
    private CognacSessionInfoMessage miniServerEventBase_;

    static {
        MiniServerFormEvent miniServerFormEvent = new MiniServerFormEvent();
        DEFAULT_INSTANCE = miniServerFormEvent;
        GeneratedMessageLite.registerDefaultInstance(MiniServerFormEvent.class, miniServerFormEvent);
    }

    public MiniServerFormEvent() {
        // The string field starts empty, not null, in the default instance and in every new
        // instance.
        this.form_ = "";
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        // An operation missing from the table maps to 0 and ends in the
        // UnsupportedOperationException below.
        int method = MessageOperationSwitchMap3.$SwitchMap$com$snap$camerakit$internal$MethodToInvoke[messageMethod.ordinal()];
        if (method == 1) {
            return new MiniServerFormEvent();
        }
        if (method == 2) {
            return new MiniServerFormEventBuilder();
        }
        if (method == 3) {
            // The name array lists miniServerEventBase_ before form_, matching field numbers 1 and
            // 2.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"miniServerEventBase_", "form_"});
        } else if (method == 4) {
            return DEFAULT_INSTANCE;
        } else {
            if (method != 5) {
                if (method == 6) {
                    // Case 6 always answers 1, and case 7 stores nothing.
                    return (byte) 1;
                }
                if (method == 7) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
            Parser messageParser = PARSER;
            if (messageParser == null) {
                // The volatile field is checked again while holding the class lock, so racing
                // first callers still share one parser.
                synchronized (MiniServerFormEvent.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
    }

    public static MiniServerFormEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
