/*
 * Message type with two fields: mobStoryId_ (field number 1), which defaults to an empty string
 * rather than null, and isBlock_ (field number 2). The base class tw calls the dispatch method a
 * with a tw.g request and gets back memoized-initialization state, schema info, a new instance, a
 * builder, the shared default or a lazily created parser. The static block builds DEFAULT_INSTANCE
 * and registers it in tw.defaultInstanceMap before any Builder can copy from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MobStoryBlock extends tw<MobStoryBlock, MobStoryBlock.Builder> implements ExtensionMarker3 {
    public static final MobStoryBlock DEFAULT_INSTANCE;
    public static final int IS_BLOCK_FIELD_NUMBER = 2;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static volatile ey<MobStoryBlock> PARSER;
    public boolean isBlock_;
    public String mobStoryId_ = "";

    public static final class Builder extends tw.a<MobStoryBlock, Builder> implements ExtensionMarker3 {
        public Builder() {
            super(MobStoryBlock.DEFAULT_INSTANCE);
        }
    }

    static {
        MobStoryBlock defaultInstance = new MobStoryBlock();
        DEFAULT_INSTANCE = defaultInstance;
        // The registration is keyed by class so tw can find this type's default instance.
        tw.defaultInstanceMap.put(MobStoryBlock.class, defaultInstance);
    }

    public MobStoryBlock() {
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports 1 here, with no field checks.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "isBlock_"});
            case NEW_MUTABLE_INSTANCE:
                return new MobStoryBlock();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking keeps this to one parser, and the volatile field lets the
                // unlocked read see it fully built.
                ey<MobStoryBlock> parser = PARSER;
                if (parser == null) {
                    synchronized (MobStoryBlock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other tw.g value throws.
                throw new UnsupportedOperationException();
        }
    }
}
