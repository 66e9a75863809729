/*
 * Holds two lookup tables that turn enum ordinals into fixed case numbers 1 to 7, one for
 * ProtoMessage.MethodToInvoke and one for GeneratedMessageLite.MethodToInvoke. Both are filled by
 * static initializers when the class loads, so a switch on a table value keeps working even if the
 * enum constants are reordered. Each store sits in its own try block that catches
 * NoSuchFieldError, so a constant missing from the enum at run time only leaves its slot at 0 and
 * the remaining entries are still filled.
 */
package unnamed;

public abstract class DynamicMethodSwitchMap {
    /**
     * Sized from the enum's value count, so every ordinal has a slot; a slot not set below keeps
     * Java's default 0, which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$unnamed$ProtoMessage$Operation = new int[ProtoMessage.MethodToInvoke.values().length];

    static {
        try {
            // Example: if NEW_MUTABLE_INSTANCE had ordinal 3, index 3 would hold 1, and a switch
            // over this table would take case 1 whatever that ordinal is.
            $SwitchMap$unnamed$ProtoMessage$Operation[ProtoMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$Operation[ProtoMessage.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$Operation[ProtoMessage.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$Operation[ProtoMessage.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$Operation[ProtoMessage.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$Operation[ProtoMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMessage$Operation[ProtoMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }

    /* Switch indexes for the GeneratedMessageLite.MethodToInvoke constants */
    public static final int[] METHOD_TO_INVOKE_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Same pattern and numbering as the first table, so a constant of the same name maps to
        // the same case number in both enums.
        try {
            METHOD_TO_INVOKE_MAP[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            METHOD_TO_INVOKE_MAP[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            METHOD_TO_INVOKE_MAP[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            METHOD_TO_INVOKE_MAP[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            METHOD_TO_INVOKE_MAP[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            METHOD_TO_INVOKE_MAP[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            METHOD_TO_INVOKE_MAP[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
