/*
 * Derives three flags from an int mode: isRecording from RecordingModeTable, and isFrontFacing and
 * isMirrored from the mode value itself. getInstance returns the value held by the static
 * sLazyInstance, which must be assigned before the first call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RecordingModeFlags {
    public static LazyValue sLazyInstance;
    public final boolean isFrontFacing;
    public final boolean isMirrored;
    public final boolean isRecording;

    static {
        new BuildTypes();
    }

    public static final RecordingModeFlags getInstance() {
        LazyValue lazyValue = sLazyInstance;
        // getInstance cannot work unless sLazyInstance has been set; the null check rejects an
        // unassigned holder before getValue is called.
        Preconditions3.checkNotNull(lazyValue);
        Object instance = lazyValue.getValue();
        Preconditions3.checkNotNullExpressionValue(instance, "sLazyInstance!!.get()");
        return (RecordingModeFlags) instance;
    }

    public RecordingModeFlags(int mode) {
        boolean frontCamera;
        int index = ModeHelper.indexOf(mode);
        boolean z = false;
        // isRecording is true only when the table entry at the mode's index is 1, 2 or 3.
        if (RecordingModeTable.table[index] == 1 || RecordingModeTable.table[index] == 2 || RecordingModeTable.table[index] == 3) {
            z = true;
        }
        this.isRecording = z;
        // Modes 1 and 3 set isFrontFacing and isMirrored together, so the two flags are always
        // equal.
        if (mode == 3 || mode == 1) {
            frontCamera = true;
        } else {
            frontCamera = false;
        }
        this.isFrontFacing = frontCamera;
        this.isMirrored = frontCamera;
    }
}
