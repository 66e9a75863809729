/*
 * Protocol-buffer lite message that records an asset download: the shared event base, whether the
 * download was automatic, its duration in seconds, its size in bytes and the asset id. Static
 * setters write the fields directly for its builder, and getters read them back. dynamicMethod
 * answers the runtime's requests for the schema, new instances, builders and the shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AssetDownloadEvent extends GeneratedMessageLite<AssetDownloadEvent, AssetDownloadEventBuilder> {
  /**
   * Wire field numbers; the fields use 1 and 3 to 6, with no field 2.
   */
  public static final int ASSET_ID_FIELD_NUMBER = 6;
  public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
  
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  
  public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
  
  /**
   * Created lazily on the first GET_PARSER request; it is volatile so the double-checked locking
   * below publishes a fully built parser.
   */
  private static volatile MessageParser PARSER;
  
  public static final int SIZE_BYTE_FIELD_NUMBER = 5;
  /**
   * Shared immutable default, registered in the static block so the runtime can look it up by
   * class.
   */
  private static final AssetDownloadEvent DEFAULT_INSTANCE = new AssetDownloadEvent();
  
  private String assetId_ = "";
  private boolean automaticDownload_;
  private CameraKitEventBase cameraKitEventBase_;
  private double downloadTimeSec_;
  private long sizeByte_;
  
  static {
    GeneratedMessageLite.registerDefaultInstance(AssetDownloadEvent.class, DEFAULT_INSTANCE);
  }
  
  public static void setCameraKitEventBase(AssetDownloadEvent event, CameraKitEventBase cameraKitEventBase_) {
    // getClass() serves as a null check, so a null event throws NullPointerException. A null base
    // is stored as given and later reads back as the default base.
    event.getClass();
    event.cameraKitEventBase_ = cameraKitEventBase_;
  }
  
  public static void setAssetId(AssetDownloadEvent assetDownloadEvent, String str) {
    assetDownloadEvent.getClass();
    // Unlike the numeric setters, this setter rejects a null id with NullPointerException.
    str.getClass();
    assetDownloadEvent.assetId_ = str;
  }
  
  public static void setAutomaticDownload(AssetDownloadEvent event, boolean z) {
    event.automaticDownload_ = z;
  }
  
  public static void setDownloadTimeSec(AssetDownloadEvent event, double d) {
    event.downloadTimeSec_ = d;
  }
  
  public static void setSizeByte(AssetDownloadEvent event, long j) {
    event.sizeByte_ = j;
  }
  
  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        // The field names are listed in field-number order for the message-info table.
        Object[] objArr =
                {"cameraKitEventBase_", "automaticDownload_", "downloadTimeSec_", "sizeByte_", "assetId_"};
        return new RawMessageInfo(
                DEFAULT_INSTANCE, "", objArr);
      case NEW_MUTABLE_INSTANCE:
        return new AssetDownloadEvent();
      case NEW_BUILDER:
        return new AssetDownloadEventBuilder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (AssetDownloadEvent.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new MessageHolder(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Returns 1, so the message always counts as initialized; storing the flag is a no-op.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    // Any other MethodToInvoke value is unsupported.
    throw new UnsupportedOperationException();
  }
  
  public static AssetDownloadEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static AssetDownloadEvent defaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static AssetDownloadEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  
  public final String getAssetId() {
    return this.assetId_;
  }
  
  public final boolean getAutomaticDownload() {
    return this.automaticDownload_;
  }
  
  public final CameraKitEventBase getCameraKitEventBase() {
    CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
    // An unset base reads as the base type's default instance rather than null.
    return cameraKitEventBase == null
            ? CameraKitEventBase.getDefaultInstance()
            : cameraKitEventBase;
  }
  
  public final double getDownloadTimeSec() {
    return this.downloadTimeSec_;
  }
  
  public final long getSizeByte() {
    return this.sizeByte_;
  }
}
