package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCameraKitEvent extends GeneratedMessageLite<LensCameraKitEvent, LensEventBuilder> {
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int LENS_ID_FIELD_NUMBER = 2;
  private static volatile MessageParser PARSER;
  public static final int REASON_FIELD_NUMBER = 4;
  public static final int TYPE_FIELD_NUMBER = 3;
  private static final LensCameraKitEvent DEFAULT_INSTANCE = new LensCameraKitEvent();
  private CameraKitEventBase cameraKitEventBase_;
  private String lensId_ = "";
  private String type_ = "";
  private String reason_ = "";
  
  static {
    registerDefaultInstance(LensCameraKitEvent.class, DEFAULT_INSTANCE);
  }
  
  public static void setCameraKitEventBase(LensCameraKitEvent event, CameraKitEventBase cameraKitEventBase_) {
    event.getClass();
    event.cameraKitEventBase_ = cameraKitEventBase_;
  }
  
  public static void setLensId(LensCameraKitEvent event, String str) {
    event.getClass();
    event.lensId_ = str;
  }
  
  public static void setReason(LensCameraKitEvent event, String str) {
    event.getClass();
    event.reason_ = str;
  }
  
  public static void setType(LensCameraKitEvent event, String str) {
    event.getClass();
    str.getClass();
    event.type_ = str;
  }
  
  public static LensCameraKitEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static LensCameraKitEvent defaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static LensEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  
  @Override
  public final Object dynamicMethod(MethodToInvoke methodType) {
    switch (methodType) {
      case BUILD_MESSAGE_INFO:
        Object[] objArr =
                {"cameraKitEventBase_", "lensId_", "type_", "reason_"};
        return new RawMessageInfo(
                DEFAULT_INSTANCE, "", objArr);
      case NEW_MUTABLE_INSTANCE:
        return new LensCameraKitEvent();
      case NEW_BUILDER:
        return new LensEventBuilder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (LensCameraKitEvent.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new MessageHolder(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
  
  public final CameraKitEventBase getCameraKitEventBase() {
    CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
    return cameraKitEventBase == null
            ? CameraKitEventBase.getDefaultInstance()
            : cameraKitEventBase;
  }
  
  public final String getLensId() {
    return this.lensId_;
  }
  
  public final String getReason() {
    return this.reason_;
  }
  
  public final String getType() {
    return this.type_;
  }
}
