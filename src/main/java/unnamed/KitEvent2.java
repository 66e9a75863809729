/*
 * Message class with one field, kitEventBase_ of type KitEventBase under field number 1, built on
 * GeneratedMessageLite. Loading the class registers DEFAULT_INSTANCE in the shared
 * defaultInstanceMap. dynamicMethod answers the base class's requests: it builds new messages and
 * builders, exposes the default, supplies message info and lazily creates one parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KitEvent2 extends GeneratedMessageLite<KitEvent2, KitEvent2.Builder> implements KitEvent2OrBuilder {
   public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final KitEvent2 DEFAULT_INSTANCE = new KitEvent2();
   public static volatile MessageParser<KitEvent2> PARSER;

   public KitEventBase kitEventBase_;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(KitEvent2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke whichMethod) {
      MessageParser defaultInstanceBasedParser;
      // Ordinal 0 yields the byte 1 and ordinal 1 yields null; any ordinal above 6 throws
      // UnsupportedOperationException.
      switch (whichMethod.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // The only field name listed is kitEventBase_, which matches the single declared
            // field.
            Object[] objects = new Object[]{"kitEventBase_"};
            String info = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new KitEvent2();
         case 4:
            return new Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER: the second check inside the lock
            // stops two first callers from each installing a parser.
            defaultInstanceBasedParser = PARSER;
            if (defaultInstanceBasedParser == null) {
               synchronized(KitEvent2.class) {
                  defaultInstanceBasedParser = PARSER;
                  if (defaultInstanceBasedParser == null) {
                     defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = defaultInstanceBasedParser;
                  }
               }
            }
            return  defaultInstanceBasedParser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<KitEvent2, KitEvent2.Builder> implements KitEvent2OrBuilder {
      public Builder() {
         super(KitEvent2.DEFAULT_INSTANCE);
      }
   }
}
