package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessage.Builder> implements EventSource {
   public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
   public static volatile Parser<EmptyMessage> PARSER;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(EmptyMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
         case 3:
            return new EmptyMessage();
         case 4:
            return new EmptyMessage.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            Parser<EmptyMessage> parser = PARSER;
            if (parser == null) {
               synchronized (EmptyMessage.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessage.Builder> implements EventSource {
      public Builder() {
         super(EmptyMessage.DEFAULT_INSTANCE);
      }
   }
}
