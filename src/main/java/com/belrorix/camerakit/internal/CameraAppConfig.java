package com.belrorix.camerakit.internal;

public class CameraAppConfig {
    public static void getDefaultInstance() { // LCTODO
    }
}
