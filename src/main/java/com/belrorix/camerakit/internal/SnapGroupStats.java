/*
 * Message with two counts, a category string, two UTC times and a collection id string.
 * dynamicMethod answers each MethodType request with a new instance, a builder, field info, the
 * shared default instance or a lazily created parser. The static block passes the class and its
 * default instance to GeneratedMessageLite.a.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnapGroupStats extends GeneratedMessageLite {
    public static final int GROUP_COUNT_FIELD_NUMBER = 1;
    public static final int SNAP_COUNT_FIELD_NUMBER = 2;
    public static final int GALLERY_COLLECTION_CATEGORY_FIELD_NUMBER = 3;
    public static final int ACTIVATION_TIME_UTC_FIELD_NUMBER = 4;
    public static final int EXPIRATION_TIME_UTC_FIELD_NUMBER = 5;
    public static final int GALLERY_COLLECTION_ID_FIELD_NUMBER = 6;
    private static final SnapGroupStats DEFAULT_INSTANCE;
    private long groupCount_;
    private long snapCount_;
    private String galleryCollectionCategory_ = "";
    private long activationTimeUtc_;
    private long expirationTimeUtc_;
    private String galleryCollectionId_ = "";
    /**
     * Created on the first GET_PARSER request; it is volatile so that a parser published by one
     * thread is seen by others without locking.
     */
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new SnapGroupStats();
        GeneratedMessageLite.a(SnapGroupStats.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapGroupStats();
            case NEW_BUILDER:
                return new SnapGroupStatsBuilder();
            case BUILD_MESSAGE_INFO:
                // The six field names in declaration order, given to RawMessageInfo with the
                // default instance and an info string.
                Object[] object = new Object[]{"groupCount_", "snapCount_", "galleryCollectionCategory_", "activationTimeUtc_", "expirationTimeUtc_", "galleryCollectionId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", object);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // The unlocked read skips the lock once a parser exists, and the second read
                // inside the lock stops two racing threads from each creating one.
                if (parser == null) {
                    synchronized(SnapGroupStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, and the SET request is accepted and ignored, as no
                // field here stores that state.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SnapGroupStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
