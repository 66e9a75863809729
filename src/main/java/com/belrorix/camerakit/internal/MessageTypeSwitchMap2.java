package com.belrorix.camerakit.internal;

public abstract class MessageTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoMethod = new int[ProtoMethod.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[ProtoMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[ProtoMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[ProtoMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[ProtoMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
