/*
 * Immutable lite-style generated message with two string fields, mediaId_ and failReason_. The
 * runtime calls dynamicMethod with a MethodToInvoke, and the method answers by ordinal: field
 * layout, new instances, builders, the default instance, or a lazily built parser. A static block
 * creates DEFAULT_INSTANCE and registers it in defaultInstanceMap before any Builder can use it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MediaResult extends GeneratedMessageLite<MediaResult, MediaResult.Builder> implements MediaResultOrBuilder {
    public static final MediaResult DEFAULT_INSTANCE;
    /**
     * Wire tags: mediaId_ is field 1 and failReason_ is field 2, matching their order in the
     * fields array.
     */
    public static final int    FAIL_REASON_FIELD_NUMBER = 2;
    public static final int    MEDIA_ID_FIELD_NUMBER    = 1;
    /**
     * Volatile, so a parser published inside the lock is visible to threads that read it without
     * locking.
     */
    public static volatile Parser<MediaResult> PARSER;
    public String failReason_ = "";
    public String mediaId_    = "";

    public MediaResult() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MediaResult, MediaResult.Builder> implements MediaResultOrBuilder {
        public Builder() {
            super(MediaResult.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names must match the declared Java fields, because the runtime locates
                // fields by these names.
                Object[] fields = {"mediaId_", "failReason_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new MediaResult();
            case 4:
                return new MediaResult.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field is read once into a local, then read
                // again under the class lock, so concurrent first calls publish a single parser.
                Parser<MediaResult> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MediaResult.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            GeneratedMessageLite.DefaultInstanceParser<MediaResult> defaultInstanceParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            messageParser = defaultInstanceParser;
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal above 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        MediaResult messageLite = new MediaResult();
        DEFAULT_INSTANCE = messageLite;
        // Registering here lets the runtime find the default instance by class, and Builder's
        // constructor depends on DEFAULT_INSTANCE already being set.
        GeneratedMessageLite.defaultInstanceMap.put(MediaResult.class, messageLite);
    }
}
