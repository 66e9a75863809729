/*
 * Message holding one repeated field of API spec ids, read from bytes through a shared default
 * instance. The static block registers DEFAULT_INSTANCE with GeneratedMessageLite. parseFrom hands
 * that instance and the bytes to the base parser. Method a answers the base class's requests for
 * new instances, a builder, the field layout, the default instance or the lazily built parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ApiSpecIdsMessage extends GeneratedMessageLite
{
   public ApiSpecIdsMessage() {}

   /**
    * Starts from the list that GeneratedMessageLite.e() returns, and getApiSpecIdsList hands back
    * this same field object.
    */
   private ListBuilder apiSpecIds_ = GeneratedMessageLite.e();
   private static final ApiSpecIdsMessage DEFAULT_INSTANCE = new ApiSpecIdsMessage();

   public static final int API_SPEC_IDS_FIELD_NUMBER = 1;

   public final ListBuilder getApiSpecIdsList() { return this.apiSpecIds_; }

   public static ApiSpecIdsMessage parseFrom(byte[] b) {
      return (ApiSpecIdsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b);
   }

   public static ApiSpecIdsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ApiSpecIdsMessage.class, DEFAULT_INSTANCE);
   }

    /**
     * Cached parser, created lazily in the GET_PARSER branch; volatile so the unlocked first read
     * sees a fully built parser.
     */
    private static volatile MessageParser PARSER;

    @Override
    public final Object a(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ApiSpecIdsMessage();
            case NEW_BUILDER:
                return new ApiSpecIdsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the single backing field that the message layout is built from.
                Object[] objects = new Object[]{"apiSpecIds_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser ps = PARSER;
                if (ps == null) {
                    Class<?> clazz = ApiSpecIdsMessage.class;
                    // Re-reads PARSER under the class lock, so two threads racing past the first
                    // null check build only one parser.
                    synchronized (clazz) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Memoized initialization is reported as 1 without inspecting any field, and the
                // SET request is accepted by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
