// Stand-in for the fastdnn Hexagon DSP loader (com.snapcv.fastdnn), in-house native code that no
// registry serves. The device stand-in has no Hexagon DSP, so no library version is supported.
package com.snapcv.fastdnn;

public final class HexagonNNLoader {

    private static final HexagonNNLoader INSTANCE = new HexagonNNLoader();

    private HexagonNNLoader() {
    }

    public static HexagonNNLoader get() {
        return INSTANCE;
    }

    public HexagonNNLibraryVersion getSupportedLibraryVersion() {
        return HexagonNNLibraryVersion.NotSupported;
    }
}
