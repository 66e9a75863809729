/*
 * Lite protocol-buffer style message with two fields, name_ as field 1 and value_ as field 2.
 * Every per-message operation goes through dynamicMethod, which answers by the ordinal of the
 * requested operation. The static block registers the shared default instance by class, and
 * Builder starts from that default.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KeyValueMessage2 extends GeneratedMessageLite<KeyValueMessage2, KeyValueMessage2.Builder> implements ServiceContract {

   public static final int NAME_FIELD_NUMBER = 1;
   public static volatile Parser2<KeyValueMessage2> PARSER;
   public static final int VALUE_FIELD_NUMBER = 2;
   public static final KeyValueMessage2 DEFAULT_INSTANCE = new KeyValueMessage2();

   public int name_;
   public ValueMessage2 value_;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(KeyValueMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      Object result;
      // Cases follow the constant order of MethodToInvoke, so reordering that enum changes what
      // each request returns.
      switch(method.ordinal()) {
      case 0:
         result = (byte) 1;
         break;
      case 1:
         result = null;
         break;
      case 2:
         // The names must match the Java fields exactly, because they are passed as strings rather
         // than as field references.
         Object[] fields = new Object[]{"name_", "value_"};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         break;
      case 3:
         result = new KeyValueMessage2();
         break;
      case 4:
         result = new KeyValueMessage2.Builder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked creation: PARSER is volatile, and the re-read under the class lock keeps
         // two threads from each installing a different parser.
         Parser2 parser = PARSER;
         if(parser == null) {
            synchronized(KeyValueMessage2.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         result = parser;
         break;
      default:
         throw new UnsupportedOperationException();
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<KeyValueMessage2, KeyValueMessage2.Builder> implements ServiceContract {
      public Builder() {
         super(KeyValueMessage2.DEFAULT_INSTANCE);
      }
   }
}
