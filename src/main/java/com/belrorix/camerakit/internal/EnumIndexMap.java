/*
 * Lookup table indexed by the ordinals of three IntEnums constants, giving each a case number from
 * 1 to 3 for a switch.
 */
package com.belrorix.camerakit.internal;

public abstract class EnumIndexMap {

    public static final int[] $SwitchMap$com$snap$camerakit$internal$FrontendEditorPreview$EditorLoadError;

    static {
        // The array is sized by the full constant count, so any ordinal not assigned below keeps
        // the value 0.
        int[] iArr = new int[IntEnums.values(3).length];
        $SwitchMap$com$snap$camerakit$internal$FrontendEditorPreview$EditorLoadError = iArr;
        iArr[IntEnums.ordinal(1)] = 1;
        iArr[IntEnums.ordinal(2)] = 2;
        iArr[IntEnums.ordinal(3)] = 3;
    }
}
