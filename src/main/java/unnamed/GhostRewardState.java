/*
 * Message type with two string fields and one int field, numbered 1 to 3. The invoke method
 * answers the framework's requests by ordinal, returning the initialized flag, a schema
 * description, a new instance, a builder, the default instance or a lazily created shared parser.
 * The static block registers the default instance in the class-keyed map so lookups by class find
 * it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class GhostRewardState extends GeneratedMessage<GhostRewardState, GhostRewardState.Builder> implements GhostRewardStateOrBuilder {
    public static final GhostRewardState DEFAULT_INSTANCE = new GhostRewardState();
    public static volatile Parser2<GhostRewardState> PARSER;
    /**
     * Field numbers for the three fields, in declaration order.
     */
    public static final int PREFETCHED_GHOST_REWARD_ID_FIELD_NUMBER = 1;
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 3;
    /**
     * Strings start empty rather than null, and status starts at 0.
     */
    public String prefetchedGhostRewardId_ = "";
    public String campaignId_ = "";
    public int status_;

    static {
        GeneratedMessage.defaultInstanceMap.put(GhostRewardState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(GeneratedMessage.MethodToInvoke methodToInvoke) {
        // Each case is tied to an ordinal of MethodToInvoke, so reordering that enum's constants
        // would send requests to the wrong case.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returns 1, marking every instance as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the three backing field names in field-number order for the schema.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"prefetchedGhostRewardId_", "campaignId_", "status_"});
            case 3:
                return new GhostRewardState();
            case 4:
                return new GhostRewardState.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser2<GhostRewardState> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again under the class lock, so racing threads create at most one parser.
                if (parser == null) {
                    synchronized (GhostRewardState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 are not handled.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<GhostRewardState, GhostRewardState.Builder> implements GhostRewardStateOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(GhostRewardState.DEFAULT_INSTANCE);
        }
    }
}
