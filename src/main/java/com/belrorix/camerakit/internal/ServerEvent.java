package com.belrorix.camerakit.internal;

public class ServerEvent {
    public static void getDefaultInstance() { // LCTODO
    }
}
