/*
 * Maps each MethodType2 constant's ordinal to a case number from 1 to 5, in the order UNARY,
 * BIDI_STREAMING, CLIENT_STREAMING, SERVER_STREAMING, UNKNOWN.
 */
package com.belrorix.camerakit.internal;

    /**
     * Ordinal lookup table for switches over {@link MethodType2}.
     */
    public abstract class MethodTypeSwitchMap4 {
        public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodType;

        static {
            // The table is filled in a local array first and published by one assignment to the
            // final field.
            int[] switchMap = new int[MethodType2.values().length];
            switchMap[MethodType2.UNARY.ordinal()] = 1;
            switchMap[MethodType2.BIDI_STREAMING.ordinal()] = 2;
            switchMap[MethodType2.CLIENT_STREAMING.ordinal()] = 3;
            switchMap[MethodType2.SERVER_STREAMING.ordinal()] = 4;
            switchMap[MethodType2.UNKNOWN.ordinal()] = 5;
            $SwitchMap$com$snap$camerakit$internal$MethodType = switchMap;
        }
    }
