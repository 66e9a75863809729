/*
 * Builds, once at class load, an array that maps each MethodToInvoke ordinal to a case number from
 * 1 to 7, so a switch can index it by ordinal; ordinals not listed stay 0.
 */
package unnamed;

import unnamed.GeneratedMessage.MethodToInvoke;

public abstract class MessageSwitchMap {
    // Ordinal lookup table for switches over LiteMessage.Operation
    public static final int[] $SwitchMap$unnamed$LiteMessage$Operation = new int[MethodToInvoke.values().length];

    static {
        // Each store sits in its own try, so a constant missing from the enum at run time only
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$unnamed$LiteMessage$Operation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$Operation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$Operation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$Operation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$Operation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$Operation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMessage$Operation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
