/*
 * Defines a generated message holding device, avatar, session and timing details, with one
 * field-number constant per field. When the class loads, a static block puts the shared default
 * instance into a class-keyed map. dynamicMethod answers framework requests by ordinal: it makes
 * new instances and builders, returns the default, supplies the field layout, and lazily builds
 * one shared parser. The nested Builder starts from the default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppDeviceInfo extends GeneratedMessageLite<BitmojiAppDeviceInfo, BitmojiAppDeviceInfo.Builder> implements ListenerMarker {
  /**
   * Each constant is the tag of one field. Together they cover 1 to 18 with none repeated, so a
   * new field needs an unused number.
   */
  public static final int AVATAR_ID_FIELD_NUMBER = 4;
  public static final int AVATAR_STYLE_FIELD_NUMBER = 6;
  public static final int AVATAR_VERSION_FIELD_NUMBER = 5;
  public static final int BITMOJI_APP_NAME_FIELD_NUMBER = 1;
  public static final int CLIENT_SEQUENCE_ID_FIELD_NUMBER = 9;
  public static final int CLIENT_TS_FIELD_NUMBER = 11;
  public static final int CLIENT_UPLOAD_TS_FIELD_NUMBER = 12;
  public static final int DEVICE_MODEL_FIELD_NUMBER = 14;
  public static final int EXPERIMENT_IDS_FIELD_NUMBER = 7;
  public static final int FIRST_UPLOAD_ATTEMPT_TS_FIELD_NUMBER = 13;
  public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
  public static final int IP_ADDRESS_FIELD_NUMBER = 15;
  public static final int LOCALE_FIELD_NUMBER = 16;
  public static final int LOGIN_SESSION_ID_FIELD_NUMBER = 18;
  public static final int MAX_CLIENT_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 10;
  /**
   * Set once by the ordinal 6 branch. It is volatile so other threads see the parser fully built.
   */
  public static volatile Parser<BitmojiAppDeviceInfo> PARSER;
  public static final int RAW_AVATAR_ID_FIELD_NUMBER = 17;
  public static final int SESSION_ID_FIELD_NUMBER = 8;
  public static final int WITH_SNAPCHAT_INSTALLED_FIELD_NUMBER = 3;
  /**
   * Declared before the static block, so it already exists when the block registers it.
   */
  public static final BitmojiAppDeviceInfo DEFAULT_INSTANCE = new BitmojiAppDeviceInfo();
  public int avatarStyle_;
  public long avatarVersion_;
  public int bitmojiAppName_;
  public long clientSequenceId_;
  public double clientTs_;
  public double clientUploadTs_;
  public double firstUploadAttemptTs_;
  public long maxClientSequenceIdOnInstance_;
  public boolean withSnapchatInstalled_;
  /**
   * String fields start empty rather than null, while numeric and boolean fields keep their zero
   * defaults.
   */
  public String installationId_ = "";
  public String avatarId_ = "";
  public String experimentIds_ = "";
  public String sessionId_ = "";
  public String deviceModel_ = "";
  public String ipAddress_ = "";
  public String locale_ = "";
  public String rawAvatarId_ = "";
  public String loginSessionId_ = "";

  static {
    GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppDeviceInfo.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
    // Ordinal 0 returns byte 1 and ordinal 1 returns null; any ordinal past 6 throws
    // UnsupportedOperationException.
    switch (methodToInvoke.ordinal()) {
      case 0:
        {
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
      case 2:
        {
          // After the leading entry, the names follow field-number order 2 through 18 rather than
          // the order the fields are declared in.
          Object[] objects = {"", "installationId_", "withSnapchatInstalled_", "avatarId_",
              "avatarVersion_", "avatarStyle_", "experimentIds_", "sessionId_", "clientSequenceId_",
              "maxClientSequenceIdOnInstance_", "clientTs_", "clientUploadTs_", "firstUploadAttemptTs_",
              "deviceModel_", "ipAddress_", "locale_", "rawAvatarId_", "loginSessionId_"};
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        {
          return new BitmojiAppDeviceInfo();
        }
      case 4:
        {
          return new BitmojiAppDeviceInfo.Builder();
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // Double-checked locking: the unlocked read keeps the common path lock-free, and the
          // recheck under the class lock stops two racing threads from each making a parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (BitmojiAppDeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppDeviceInfo, BitmojiAppDeviceInfo.Builder> implements ListenerMarker {
    public Builder() {
      super(BitmojiAppDeviceInfo.DEFAULT_INSTANCE);
    }
  }
}
