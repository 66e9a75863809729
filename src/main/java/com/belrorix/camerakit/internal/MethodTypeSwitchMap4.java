package com.belrorix.camerakit.internal;

    /**
     * Ordinal lookup table for switches over {@link MethodType}.
     */
    public abstract class MethodTypeSwitchMap4 {
        public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodType;

        static {
            int[] switchMap = new int[MethodType.values().length];
            switchMap[MethodType.UNARY.ordinal()] = 1;
            switchMap[MethodType.BIDI_STREAMING.ordinal()] = 2;
            switchMap[MethodType.CLIENT_STREAMING.ordinal()] = 3;
            switchMap[MethodType.SERVER_STREAMING.ordinal()] = 4;
            switchMap[MethodType.UNKNOWN.ordinal()] = 5;
            $SwitchMap$com$snap$camerakit$internal$MethodType = switchMap;
        }
    }
