/*
 * Protobuf-lite message for one configuration entry, holding thirteen fields numbered 1 to 13 by
 * the constants below. The generic message runtime drives it through dynamicMethod, which returns
 * new instances, builders, schema info, the shared default instance or a lazily created parser.
 * The getters shown return the stored fields. getValue substitutes the default ConfigValue2 when
 * no value is set, and hasValue reports whether one is.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConfigEntry extends GeneratedMessageLite {
    public static final int CONFIG_ID_FIELD_NUMBER = 1;
    public static final int CONFIG_RULE_UUID_BYTES_FIELD_NUMBER = 5;
    public static final int DELETE_FIELD_NUMBER = 10;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 9;
    public static final int NAMESPACE_FIELD_NUMBER = 7;
    private static volatile MessageParser PARSER;
    public static final int PRIORITY_FIELD_NUMBER = 6;
    public static final int RUID_TYPE_FIELD_NUMBER = 13;
    public static final int SEQUENCE_ID_FIELD_NUMBER = 12;
    public static final int SERVE_PLATFORMS_FIELD_NUMBER = 11;
    public static final int STUDY_NAME_FIELD_NUMBER = 8;
    public static final int TARGETING_EXPRESSION_FIELD_NUMBER = 3;
    public static final int TTL_SECONDS_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final EnumConverter servePlatforms_converter_ = new ServePlatformConverter();
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();
    private boolean delete_;
    private int experimentId_;
    private int namespace_;
    private int priority_;
    private int ruidType_;
    private int sequenceId_;
    private int servePlatformsMemoizedSerializedSize;
    private TargetingExpression targetingExpression_;
    private long ttlSeconds_;
    private ConfigValue2 value_;
    /**
     * Strings default to "" and the byte field to ByteData.EMPTY, so these fields are not null on
     * a fresh instance.
     */
    private String configId_ = "";
    private ByteData configRuleUuidBytes_ = ByteData.EMPTY;
    private String studyName_ = "";
    private ProtoUtil.IntList servePlatforms_ = GeneratedMessageLite.emptyIntList();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered with the runtime under this class.
        GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigEntry();
            case NEW_BUILDER:
                return new ConfigBuilder();
            case BUILD_MESSAGE_INFO:
                // The names follow the field-number constants in order, from configId_ at 1 up to
                // ruidType_ at 13.
                Object[] objArr = new Object[]{"configId_", "value_", "targetingExpression_", "ttlSeconds_", "configRuleUuidBytes_", "priority_", "namespace_", "studyName_", "experimentId_", "delete_", "servePlatforms_", "sequenceId_", "ruidType_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field: the lock is taken and the field
                // reread only while it is null, so one parser is stored and later calls skip the
                // lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigEntry.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the runtime treats every instance as initialized; storing
                // the memo is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodToInvoke value is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getConfigId() {
        return configId_;
    }

    public final ConfigValue2 getValue() {
        // The field is read once into a local; null means unset and yields the default instance.
        ConfigValue2 value = this.value_;
        return value == null ? ConfigValue2.getDefaultInstance() : value;
    }

    public final boolean hasValue() {
        // Unlike getValue, this tells an unset value apart from one equal to the default instance.
        return value_ != null;
    }
}
