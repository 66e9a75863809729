/*
 * Abstract settings contract with no state or logic of its own, so subclasses supply every value.
 * The is-prefixed accessors and getFlashEnabled, getFrontCamera, getTorchEnabled and
 * getZoomEnabled return CalendarDurationField. The remaining getters return DateTimeField, and
 * getFacing returns CalendarTimeZone. copyBuilder and withOrientation both return a CameraConfig,
 * so derived configurations stay within this type.
 */
package com.belrorix.camerakit.internal;

public abstract class CameraConfig {
    public abstract CalendarDurationField isMirrored();
    public abstract CalendarDurationField isPortrait();
    public abstract CameraConfig copyBuilder();
    public abstract CalendarDurationField isHdr();
    public abstract CalendarDurationField isAutoFocus();
    public abstract CalendarDurationField isMuted();
    public abstract CalendarDurationField isNightMode();
    public abstract CalendarDurationField isStabilized();
    public abstract CalendarDurationField isSilent();

    /**
     * Accepts a CalendarTimeZone, the same type getFacing returns; whether the result is this
     * instance or a new one depends on the subclass.
     */
    public abstract CameraConfig withOrientation(CalendarTimeZone orientation);

    public abstract CalendarTimeZone getFacing();
    public abstract DateTimeField getAspectRatio();
    public abstract DateTimeField getBitrate();
    public abstract DateTimeField getBurstCount();
    public abstract DateTimeField getChannels();
    public abstract DateTimeField getDelay();
    public abstract DateTimeField getDepth();
    public abstract DateTimeField getExposure();
    public abstract DateTimeField getFocusDistance();
    public abstract DateTimeField getFrameRate();
    public abstract DateTimeField getHeight();
    public abstract DateTimeField getIso();
    public abstract DateTimeField getOffsetX();
    public abstract DateTimeField getOffsetY();
    public abstract DateTimeField getPreviewHeight();
    public abstract DateTimeField getPreviewWidth();
    public abstract DateTimeField getQuality();
    public abstract DateTimeField getRetries();
    public abstract DateTimeField getSampleRate();
    public abstract DateTimeField getShutterSpeed();
    public abstract DateTimeField getStride();
    public abstract DateTimeField getTimeout();
    public abstract DateTimeField getWhiteBalance();
    public abstract DateTimeField getWidth();
    public abstract CalendarDurationField getFlashEnabled();
    public abstract CalendarDurationField getFrontCamera();
    public abstract CalendarDurationField getTorchEnabled();
    public abstract CalendarDurationField getZoomEnabled();
}
