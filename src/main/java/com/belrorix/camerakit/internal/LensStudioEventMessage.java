/*
 * Lite protocol-buffer message with a single field, lensStudioEventBase_, at field number 1.
 * dynamicMethod dispatches the runtime's requests: message info, a new builder, the shared default
 * instance, a new mutable instance, the initialization flag and the parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEventMessage extends GeneratedMessageLite {
 public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
 private static volatile MessageParser PARSER;
 private static final LensStudioEventMessage DEFAULT_INSTANCE = new LensStudioEventMessage();
 private AppSessionEvent lensStudioEventBase_;

 static {
  // Registration happens during class initialization, so the default instance is known to the
  // message runtime before any lookup.
  GeneratedMessageLite.registerDefaultInstance(LensStudioEventMessage.class, DEFAULT_INSTANCE);
 }

 public final Object dynamicMethod(MethodType method) {
  switch (method) {
   case BUILD_MESSAGE_INFO: {
    Object[] fieldNames = {"lensStudioEventBase_"};
    return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
   }
   case NEW_BUILDER:
    return new ProtoDefaultsModel();
   case GET_DEFAULT_INSTANCE:
    return DEFAULT_INSTANCE;
   case NEW_MUTABLE_INSTANCE:
    return new LensStudioEventMessage();
   // The initialization state is fixed: the getter reports 1 and the setter does nothing.
   case GET_MEMOIZED_IS_INITIALIZED:
    return (byte) 1;
   case SET_MEMOIZED_IS_INITIALIZED:
    return null;
   case GET_PARSER: {
    // Double-checked locking on the volatile PARSER field means that racing threads create only
    // one MessageHolder, and later calls skip the lock.
    MessageParser parser = PARSER;
    if (parser == null) {
     synchronized (LensStudioEventMessage.class) {
      parser = PARSER;
      if (parser == null) {
       parser = new MessageHolder(DEFAULT_INSTANCE);
       PARSER = parser;
      }
     }
    }
    return parser;
   }
   default:
    throw new UnsupportedOperationException();
  }
 }

 public static LensStudioEventMessage getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }
}
