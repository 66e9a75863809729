/*
 * Lite-protobuf-style message with two string fields: lens id (number 1) and group id (number 2).
 * Both default to empty. dynamicMethod answers the runtime's requests for new instances, builders,
 * message info, the default instance and a lazily created parser. The static block registers the
 * default instance first. The static setters write the fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensSelection extends GeneratedMessageLite<LensSelection, LensSelection.Builder> implements LensSelectionOrBuilder {

    public static final int LENS_ID_FIELD_NUMBER = 1;
    public String lensId_ = "";
    public static final int GROUP_ID_FIELD_NUMBER = 2;
    public String groupId_ = "";
    public static final LensSelection DEFAULT_INSTANCE;
    public static volatile MessageParser<LensSelection> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensSelection();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Names in field-number order, matching the declared fields.
                Object[] objArr = new Object[]{"lensId_", "groupId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the class; because PARSER is volatile, a parser built
                // by one thread is seen fully by the others.
                MessageParser<LensSelection> parser = PARSER;
                if (parser == null) {
                    synchronized (LensSelection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant 1: the message is reported initialized without any check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before the Builder constructor or
        // dynamicMethod uses it.
        DEFAULT_INSTANCE = new LensSelection();
        defaultInstanceMap.put(LensSelection.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedBuilder<LensSelection, LensSelection.Builder> implements LensSelectionOrBuilder {
        public Builder() {
            super(LensSelection.DEFAULT_INSTANCE);
        }
    }

    public static void setLensId(LensSelection LensSelection, String lensId) {
        // A null argument throws NullPointerException here and leaves the old value in place.
        lensId.getClass();
        LensSelection.lensId_ = lensId;
    }

    public static void setGroupId(LensSelection LensSelection, String groupId) {
        groupId.getClass();
        LensSelection.groupId_ = groupId;
    }
}
