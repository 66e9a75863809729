/*
 * Fills a static int array, sized to the count of MethodType constants, once when the class loads.
 * It stores 1 through 7 at the ordinals of seven constants. Any other constant keeps 0. Each store
 * has its own try block that swallows NoSuchFieldError. If one constant is absent at run time,
 * only its entry stays 0 and the remaining stores still run.
 */
package com.belrorix.camerakit.internal;

// Maps MethodType constants to the case indices used by enum switches.
public abstract class ProtoMethodSwitchMap2 {
    /**
     * Indexed by ordinal, so lookups stay correct even if MethodType's constants are reordered.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$l04 = new int[MethodType.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
