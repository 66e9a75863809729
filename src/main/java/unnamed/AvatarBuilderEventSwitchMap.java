/*
 * Builds a lookup table from each MethodToInvoke constant's ordinal to a small case number, from
 * NEW_MUTABLE_INSTANCE as 1 through SET_MEMOIZED_IS_INITIALIZED as 7, so a switch can use fixed
 * numbers rather than raw ordinals.
 */
package unnamed;

import unnamed.GeneratedMessage.MethodToInvoke;

public abstract class AvatarBuilderEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$tw$g = new int[MethodToInvoke.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry only; its slot stays 0 and the other slots are still
        // filled.
        try {
            $SwitchMap$unnamed$tw$g[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$tw$g[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$tw$g[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$tw$g[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$tw$g[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$tw$g[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$tw$g[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
