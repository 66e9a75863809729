/*
 * Maps the ordinal of each ProtoMessage.MethodToInvoke constant to a fixed case number from 1 to
 * 7, so a lookup gives the same number whatever order the enum declares its constants in. Slots
 * for constants not assigned below stay 0.
 */
package unnamed;

public abstract class GeneratedSwitchMap {
   public static final int[] $SwitchMap$unnamed$ProtoMessage$Method = new int[ProtoMessage.MethodToInvoke.values().length];

   static {
      // Each assignment is guarded on its own. If a constant is absent when the class loads, the
      // NoSuchFieldError leaves only that slot at 0 and does not stop class initialization.
      try {
         $SwitchMap$unnamed$ProtoMessage$Method[ProtoMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch(NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ProtoMessage$Method[ProtoMessage.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch(NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ProtoMessage$Method[ProtoMessage.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch(NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ProtoMessage$Method[ProtoMessage.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch(NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ProtoMessage$Method[ProtoMessage.MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch(NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ProtoMessage$Method[ProtoMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch(NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ProtoMessage$Method[ProtoMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch(NoSuchFieldError e) {
      }
   }
}
