/*
 * Static table from MethodToInvoke ordinal to a case number: NEW_MUTABLE_INSTANCE gets 1,
 * NEW_BUILDER 2 and so on through SET_MEMOIZED_IS_INITIALIZED at 7. Each store is guarded against
 * NoSuchFieldError, so a missing constant leaves its slot at 0.
 */
package unnamed;

public abstract class BitmojiAppEventSwitchMap {
   public static final int[] $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
   /**
    * Second name for the same array object, not a copy, so the stores below show through both
    * fields.
    */
   public static final int[] $SwitchMap$unnamed$tw$g = $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke;

   static {
      try {
         $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      // Example: if GET_MEMOIZED_IS_INITIALIZED has ordinal 0, slot 0 becomes 6, and reading
      // either field at index 0 gives 6.
      try {
         $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
