/*
 * Defines a protocol-buffer lite message holding a key as bytes, a map from string names to
 * byte-string IVs, two boolean encryption flags and an integer encryption scheme. The runtime
 * drives it through dynamicMethod, which hands out the shared default instance, fresh instances
 * and builders, the field schema and a lazily created parser. The static block creates the default
 * instance and registers it in the shared default-instance map, so the generic message machinery
 * can find it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EncryptedKeyMessage extends GeneratedMessageLite<EncryptedKeyMessage, EncryptedKeyMessage.Builder> implements EncryptedKeyMessageOrBuilder {
   public static final EncryptedKeyMessage DEFAULT_INSTANCE;
   public static final int ENCRYPTION_SCHEME_FIELD_NUMBER = 5;
   public static final int IS_KEY_E2E_ENCRYPTED_FIELD_NUMBER = 4;
   public static final int IS_KEY_SERVER_ENCRYPTED_FIELD_NUMBER = 3;
   public static final int IV_STORE_FIELD_NUMBER = 2;
   public static final int KEY_FIELD_NUMBER = 1;
   public static volatile MessageParser<EncryptedKeyMessage> PARSER;
   public int encryptionScheme_;
   public boolean isKeyE2EEncrypted_;
   public boolean isKeyServerEncrypted_;
   public ImmutableMap2<String, ByteString2> ivStore_;
   public ByteString2 key_;

   static {
      EncryptedKeyMessage instance = new EncryptedKeyMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.defaultInstanceMap.put(EncryptedKeyMessage.class, instance);
   }

   /**
    * New messages start with an empty IV map and an empty key rather than null.
    */
   public EncryptedKeyMessage() {
      this.ivStore_ = ImmutableMap2.EMPTY;
      this.key_ = ByteString2.EMPTY;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // The cases follow the ordinals of MethodToInvoke. Any other ordinal throws
      // UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         // Answers the memoized-initialized query with 1, so the message always counts as
         // initialized.
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // Schema objects for RawMessageInfo, with the IV map's default entry placed right after
         // its field name.
         Object[] objects = new Object[]{"key_", "ivStore_", IvStoreDefaults.DEFAULT_ENTRY, "isKeyServerEncrypted_", "", "encryptionScheme_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new EncryptedKeyMessage();
      case 4:
         return new EncryptedKeyMessage.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking. The volatile PARSER publishes one parser, and the second read
         // inside the class lock stops a racing thread from creating another.
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(EncryptedKeyMessage.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<EncryptedKeyMessage, EncryptedKeyMessage.Builder> implements EncryptedKeyMessageOrBuilder {
      public Builder() {
         // The builder is seeded with the shared default instance.
         super(EncryptedKeyMessage.DEFAULT_INSTANCE);
      }
   }

   public abstract static class IvStoreDefaults {
      public static final MapEntryEncoder<String, ByteString2> DEFAULT_ENTRY;

      static {
         FieldFormat.Type keyType = FieldFormat.Type.STRING;
         FieldFormat.Type valueType = FieldFormat.Type.BYTES;
         ByteString2 empty = ByteString2.EMPTY;
         // Default map entry for ivStore_: string keys default to the empty string and bytes
         // values default to empty bytes.
         DEFAULT_ENTRY = new MapEntryEncoder<>(keyType, "", valueType, empty);
      }
   }
}
