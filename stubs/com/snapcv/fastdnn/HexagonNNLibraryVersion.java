// Stand-in for the fastdnn Hexagon DSP loader (com.snapcv.fastdnn), in-house native code that no
// registry serves: the library versions a device's DSP can run.
package com.snapcv.fastdnn;

public enum HexagonNNLibraryVersion {
    V60,
    V65,
    V66,
    NotSupported
}
