/*
 * Protocol-buffer-lite style message with three fields: a story ID string as field 1 and two
 * flags, absentKey as field 2 and absentIv as field 3. A shared default instance is registered
 * with GeneratedMessageLite when the class is loaded, and Builder instances start from it.
 * dynamicMethod answers the runtime's requests by the ordinal of MethodToInvoke, returning message
 * info, new instances, builders, the default instance or a lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryKeyStatus extends GeneratedMessageLite<StoryKeyStatus, StoryKeyStatus.Builder>
                                  implements Tagged {

    public static final int ABSENT_IV_FIELD_NUMBER = 3;
    public static final int ABSENT_KEY_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    public static volatile MessageParser<StoryKeyStatus> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    public static final StoryKeyStatus DEFAULT_INSTANCE = new StoryKeyStatus();
    public boolean absentIv_;
    public boolean absentKey_;
    /**
     * Starts as an empty string, so the story ID field is never null by default.
     */
    public String storyId_ = "";

    static {
        // Registering the default instance at class load lets lookups by class find it before any
        // message is built.
        GeneratedMessageLite.defaultInstanceMap.put(StoryKeyStatus.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<StoryKeyStatus, Builder>
                                       implements Tagged {
        public Builder() {
            super(StoryKeyStatus.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        // Cases are matched by enum position, so reordering MethodToInvoke would change which
        // branch each request reaches.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order: storyId_, absentKey_, then
                // absentIv_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "absentKey_", "absentIv_"});
            case 3:
                return new StoryKeyStatus();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock, and
                // under the class lock it is checked again, so only one parser is ever created and
                // stored.
                MessageParser<StoryKeyStatus> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (StoryKeyStatus.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            default:
                // Any ordinal beyond 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
