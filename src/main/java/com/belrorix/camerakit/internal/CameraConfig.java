package com.belrorix.camerakit.internal;

public abstract class CameraConfig {
    public abstract r73 isMirrored();
    public abstract r73 isPortrait();
    public abstract CameraConfig copyBuilder();
    public abstract r73 isHdr();
    public abstract r73 isAutoFocus();
    public abstract r73 isMuted();
    public abstract r73 isNightMode();
    public abstract r73 isStabilized();
    public abstract r73 isSilent();

    public abstract CameraConfig withOrientation(ux1 orientation);

    public abstract ux1 getFacing();
    public abstract rw1 getAspectRatio();
    public abstract rw1 getBitrate();
    public abstract rw1 getBurstCount();
    public abstract rw1 getChannels();
    public abstract rw1 getDelay();
    public abstract rw1 getDepth();
    public abstract rw1 getExposure();
    public abstract rw1 getFocusDistance();
    public abstract rw1 getFrameRate();
    public abstract rw1 getHeight();
    public abstract rw1 getIso();
    public abstract rw1 getOffsetX();
    public abstract rw1 getOffsetY();
    public abstract rw1 getPreviewHeight();
    public abstract rw1 getPreviewWidth();
    public abstract rw1 getQuality();
    public abstract rw1 getRetries();
    public abstract rw1 getSampleRate();
    public abstract rw1 getShutterSpeed();
    public abstract rw1 getStride();
    public abstract rw1 getTimeout();
    public abstract rw1 getWhiteBalance();
    public abstract rw1 getWidth();
    public abstract r73 getFlashEnabled();
    public abstract r73 getFrontCamera();
    public abstract r73 getTorchEnabled();
    public abstract r73 getZoomEnabled();
}
