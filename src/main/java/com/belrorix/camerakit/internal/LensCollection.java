/*
 * Protocol-buffer lite message holding a string id and a repeated list of LensData entries. The
 * GeneratedMessageLite runtime calls dynamicMethod as its single entry point to create instances
 * and builders, read the field layout and fetch the lazily built shared parser. The static block
 * creates the default instance and assigns it to DEFAULT_INSTANCE, which every caller then shares.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCollection extends GeneratedMessageLite {
    private static final LensCollection DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LENSES_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    /**
     * Defaults to an empty string rather than null.
     */
    private String id_ = "";
    /**
     * Starts as an empty list, so getLenses returns an empty list, never null, for a message with
     * no lenses.
     */
    private Internal.ProtobufList lenses_ = GeneratedMessageLite.emptyProtobufList();

    static {
        LensCollection lensCollection = new LensCollection();
        GeneratedMessageLite.a(LensCollection.class, lensCollection);
        DEFAULT_INSTANCE = lensCollection;
    }

    /**
     * Returns the same shared object as getDefaultInstance; nothing is copied here.
     */
    public static LensCollection getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new LensCollection();
            case NEW_BUILDER:
                return new LensCollectionBuilder();
            case BUILD_MESSAGE_INFO:
                // Pairs lenses_ with LensData, the element class used for each repeated entry.
                Object[] objArr = {"", "lenses_", LensData.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Same double-checked locking as in other messages: the volatile field is read,
                // then checked again under the class lock, so only one parser is ever stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensCollection.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1); the matching SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList getLenses() {
        // Returns the message's own list object.
        return this.lenses_;
    }

    public static LensCollection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
