/*
 * Lite protocol-buffer message describing a lens download: base event data, lens id, whether the
 * download was automatic, download time in seconds and size in bytes. The GeneratedMessageLite
 * runtime drives it through dynamicMethod, and the static block registers the default instance by
 * class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensDownloadEvent extends GeneratedMessageLite<LensDownloadEvent, LensDownloadEvent.Builder> implements LensDownloadEventOrBuilder {
  /**
   * The field numbers 1 to 5 follow the order of the field names passed in the schema array: base,
   * lens id, automatic flag, time, size.
   */
  public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
  
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  
  public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
  
  public static final int LENS_ID_FIELD_NUMBER = 2;
  
  /**
   * Created lazily in dynamicMethod; volatile so that a thread reading it outside the lock sees a
   * fully built parser.
   */
  public static volatile MessageParser<LensDownloadEvent> PARSER;
  
  public static final int SIZE_BYTE_FIELD_NUMBER = 5;
  
  public static final LensDownloadEvent DEFAULT_INSTANCE = new LensDownloadEvent();
  
  public boolean automaticDownload_ = false;
  
  public CameraKitEventBase cameraKitEventBase_ = null;
  
  public double downloadTimeSec_ = 0.0D;
  
  public long sizeByte_;
  
  public String lensId_ = "";
  
  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke) {
    switch (paramMethodToInvoke.ordinal()) {
      case 0:
        // Case 0 answers with the byte 1, and case 1 with null; the later cases hand out schema
        // info, new instances, builders, the shared default and the parser.
        return Byte.valueOf((byte)1);
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "cameraKitEventBase_", "lensId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_" });
      case 3:
        return new LensDownloadEvent();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the field is read once without the lock, then again inside it,
        // so at most one parser is stored even when threads race.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (LensDownloadEvent.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = messageParser;
            } 
          } 
        } 
        return messageParser;
      }
      default:
        throw new UnsupportedOperationException();
    } 
  }
  
  public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<LensDownloadEvent, Builder> implements LensDownloadEventOrBuilder {
    public Builder() {
      // Every builder starts from the shared default instance.
      super(LensDownloadEvent.DEFAULT_INSTANCE);
    }
  }
  
  static {
    // Runs when the class loads, so the default instance is registered before any lookup by class.
    GeneratedMessageLite.defaultInstanceMap.put(LensDownloadEvent.class, DEFAULT_INSTANCE);
  }
}
