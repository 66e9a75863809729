package com.belrorix.camerakit.internal;

/**
 * What the player can send messages to: a renderer takes a message of a type with its payload.
 */
public interface RendererInfo {
    void handleMessage(int messageType, Object payload) throws CameraException2;
}
