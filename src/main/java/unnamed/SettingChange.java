/*
 * Message with three string fields: current setting (1), target setting (2) and blocked users (3).
 * The static block creates and registers the default instance that every Builder starts from.
 * dynamicMethod serves new instances, builders, field metadata, the default instance and a parser
 * that is created on first request.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SettingChange extends GeneratedMessageLite<SettingChange, SettingChange.Builder> implements SettingChangeOrBuilder {
    public static final int BLOCKED_USERS_FIELD_NUMBER = 3;
    public static final int CURRENT_SETTING_FIELD_NUMBER = 1;
    public static final SettingChange DEFAULT_INSTANCE;
    public static volatile Parser<SettingChange> PARSER = null;
    public static final int TARGET_SETTING_FIELD_NUMBER = 2;
    /**
     * All three strings default to empty, so unset fields read as empty rather than null.
     */
    public String blockedUsers_ = "";
    public String currentSetting_ = "";
    public String targetSetting_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SettingChange, Builder> implements SettingChangeOrBuilder {
        public Builder() {
            super(SettingChange.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new SettingChange();
        GeneratedMessageLite.defaultInstanceMap.put(SettingChange.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingChange();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order 1, 2, 3, which differs from the order in
                // which the fields are declared.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"currentSetting_", "targetSetting_", "blockedUsers_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingChange> parser = PARSER;
                // The parser is created at most once: the unlocked volatile read is repeated under
                // the class lock before the parser is created.
                if (parser == null) {
                    synchronized (SettingChange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports itself initialized.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
