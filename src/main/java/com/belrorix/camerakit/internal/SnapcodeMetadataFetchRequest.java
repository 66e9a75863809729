/*
 * Protobuf-lite message with one field, number 1, holding a SnapcodeMetadataFetchRequestBase. A
 * single default instance is created and registered when the class loads. dynamicMethod answers
 * the runtime's requests for new instances, a builder, message info, the default instance and a
 * lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnapcodeMetadataFetchRequest extends GeneratedMessageLite {
   private static final SnapcodeMetadataFetchRequest DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public static final int SNAPCODE_METADATA_FETCH_REQUEST_BASE_FIELD_NUMBER = 1;
   private SnapcodeMetadataFetchRequestBase snapcodeMetadataFetchRequestBase_;

   static {
      SnapcodeMetadataFetchRequest defaultInstance = new SnapcodeMetadataFetchRequest();
      DEFAULT_INSTANCE = defaultInstance;
      // The default instance is registered at class load, so the runtime can find it from the
      // class alone.
      GeneratedMessageLite.registerDefaultInstance(SnapcodeMetadataFetchRequest.class, defaultInstance);
   }

   public final Object dynamicMethod(MethodType method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new com.belrorix.camerakit.internal.SnapcodeMetadataFetchRequest();
         case NEW_BUILDER:
            // The builder is a DefaultSessionConfig.
            return new DefaultSessionConfig();
         case BUILD_MESSAGE_INFO:
            // The message info lists the single field by its Java field name.
            Object[] objects = new Object[]{"snapcodeMetadataFetchRequestBase_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked locking: the volatile PARSER is read once, then read again under the
            // class lock, so at most one parser is created and stored.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (SnapcodeMetadataFetchRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageHolder(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // The memoized initialization state is always reported as 1.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            // Setting the memoized state stores nothing.
            return null;
         default:
            // Any other method type throws UnsupportedOperationException.
            throw new UnsupportedOperationException();
      }
   }

   public static com.belrorix.camerakit.internal.SnapcodeMetadataFetchRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
