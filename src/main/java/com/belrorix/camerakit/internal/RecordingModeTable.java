package com.belrorix.camerakit.internal;

/**
 * The case that each build type (by index, see ModeHelper) takes in RecordingModeFlags: the
 * build types in their order (1 debug, 2 perf, 3 master or gold, 4 alpha, 5 beta, 6 release).
 */
public final class RecordingModeTable {
    public static final int[] table = {1, 2, 3, 4, 5, 6};

    private RecordingModeTable() {
    }
}
