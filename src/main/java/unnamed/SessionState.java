/*
 * Protocol-buffer-lite style message holding a session's identifiers, session data, timestamps,
 * version, encryption data and depth. dynamicMethod is the single dispatch point through which the
 * message runtime asks for message info, new instances, builders, the default instance or the
 * parser. Each request is keyed by the ordinal of the requested method. The static block registers
 * the default instance in the shared map at class load, before any lookup by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SessionState extends GeneratedMessageLite<SessionState, SessionState.Builder> implements MessageMarker {
   public static final int CREATED_TIME_FIELD_NUMBER = 5;
   public static final int ENCRYPTION_DATA_FIELD_NUMBER = 8;
   public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
   public static final int ID_FIELD_NUMBER = 1;
   /**
    * Assigned lazily under the class lock in dynamicMethod. It is volatile so that the unlocked
    * first read sees a fully built parser.
    */
   public static volatile MessageParser<SessionState> PARSER;
   public static final int PLAYER_ID_FIELD_NUMBER = 3;
   public static final int SESSION_DATA_FIELD_NUMBER = 4;
   public static final int SESSION_DEPTH_FIELD_NUMBER = 9;
   public static final int SESSION_ID_FIELD_NUMBER = 2;
   public static final int VERSION_FIELD_NUMBER = 7;
   public static final SessionState DEFAULT_INSTANCE = new SessionState();
   public long createdTime_;
   public EncryptedKeyMessage encryptionData_;
   public long expireTime_;
   public SessionData sessionData_;
   public int sessionDepth_;
   public int version_;
   /**
    * String fields start empty rather than null, while message fields start null.
    */
   public String id_ = "";
   public String sessionId_ = "";
   public String playerId_ = "";

   static {
      GeneratedMessageLite.defaultInstanceMap.put(SessionState.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch (method.ordinal()) {
      case 0:
         // Ordinal 0 always answers with the byte 1, and ordinal 1 returns null.
         return (byte) 1;
      case 1:
         return null;
      case 2: {
         // Backing field names, handed with the default instance to RawMessageInfo.
         Object[] fields = new Object[]{"", "sessionId_", "playerId_", "sessionData_", "createdTime_", "expireTime_", "version_", "encryptionData_", "sessionDepth_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case 3:
         return new SessionState();
      case 4:
         return new SessionState.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser parser = PARSER;
         // Double-checked locking: the second read under the lock stops two threads from each
         // installing their own parser.
         if (parser == null) {
            synchronized (SessionState.class) {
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

   /**
    * The builder starts from the shared default instance.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<SessionState, SessionState.Builder> implements MessageMarker {
      public Builder() {
         super(SessionState.DEFAULT_INSTANCE);
      }
   }
}
