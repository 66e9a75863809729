package com.dalmenix.sdk;

import android.graphics.Bitmap;

/**
 * Stand-in for the lens renderer's native core manager (a JNI library that is not rebuilt).
 * It renders no lens: setters and listeners are kept and ignored, queries answer that no effect
 * is applied, and audio and bitmaps pass through unchanged. Listener parameters are typed as
 * Object so that this folder compiles on its own.
 */
public class LSCoreManagerWrapper {

    public void release() {
    }

    public boolean hasComplexEffect() {
        return false;
    }

    /** Whether the lens wants the touch at ({@code x}, {@code y}); no lens is rendered, so none is wanted. */
    public boolean shouldBlockTouch(float x, float y, int touchType) {
        return false;
    }

    /** Bytes of memory the loaded lenses use. */
    public long getMemoryUsageEstimation() {
        return 0L;
    }

    public void setEffectEnabled(String effectId, boolean enabled) {
    }

    public void setInitializationEffectEnabled(boolean enabled) {
    }

    public void setDeviceClass(DeviceClass deviceClass) {
    }

    public void setPreferOnlineDepthProvider(Boolean prefer) {
    }

    public void restartTracking(int width, int height) {
    }

    public void restartTrackingWithoutVisualisation() {
    }

    public void cacheTrackingDataByTimestamp(Boolean cache) {
    }

    /** Renders the lens over {@code input} into {@code output}; without a renderer the input is copied. */
    public void processBitmap(Bitmap input, Bitmap output, long timestamp, int rotation, boolean mirrored) {
        if (input != null && output != null && input != output) {
            new android.graphics.Canvas(output).drawBitmap(input, 0f, 0f, null);
        }
    }

    /** Hands a touch to the lens; no lens is rendered, so it is ignored. */
    public void processTouch(com.dalmenix.sdk.touch.TouchEvent event) {
    }

    public void processPanGesture(int state, float x, float y, float dx, float dy, int pointers) {
    }

    public void processRotateGesture(int state, float x, float y, float angle) {
    }

    public void processTapGesture(float x, float y) {
    }

    public void setEffectZone(String zoneId, float left, float top, float right, float bottom) {
    }

    public void setExternalImage(String id, int texture, int width, int height, int rotation, int format) {
    }

    public void setMetadataPlaybackType(Object type) {
    }

    public void restoreSerializedData(String data) {
    }

    public void removeAppliedComplexEffectById(String effectId) {
    }

    public void setFrontCameraEnabled(boolean enabled) {
    }

    public void setShouldCropToScreenSize(boolean crop) {
    }

    public void setInputImageSize(int width, int height) {
    }

    public void setScreenSize(int width, int height) {
    }

    public void setCameraParams(float horizontalFov, float verticalFov, int orientation) {
    }

    public void provideRemoteAsset(String assetId, String path, String checksum) {
    }

    public void setFaceTrackingResourcesPath(String path) {
    }

    public void setAudioParameters(int sampleRate, int channels, int bufferSize) {
    }

    /** Applies the lens's sound effects to 16-bit samples; without a renderer they stay as they are. */
    public void applySoundEffectsToInt16Data(byte[] data, int start, int limit) {
    }

    public void remoteAssetUploaded(boolean fromCache, String assetId, String url, byte[] checksum) {
    }

    public void setFrameTimestampCorrectionEnabled(boolean enabled) {
    }

    public void setExpressionsListener(Object listener) {
    }

    public void setLensBitmojiListener(Object listener) {
    }

    public void setLensBitmoji3dListener(Object listener) {
    }

    public void setSnapRecordingListener(Object listener) {
    }

    public void setDeviceLocationTracker(Object tracker) {
    }

    public void setGeoDataListener(Object listener) {
    }

    public void setAnalyticsListener(Object listener) {
    }

    public void setBitmojiAvailability(Object bitmojiType, Object availability) {
    }

    public void setRecordingState(Object state) {
    }

    public void setMetadataPlaybackDelegate(Object delegate) {
    }

    public void setMarkerTrackingDataWithPath(String path) {
    }

    public void addRecordedTrackingDataWithPath(String path) {
    }

    public void processPinchGesture(int state, float scale, float x, float y) {
    }

    public void suspendEffectUpdates(String effectId) {
    }

    public void setPersistenceListener(Object listener) {
    }

    public void restorePersistentStore(String effectId, byte[] data) {
    }

    public void setUserDataListener(Object listener) {
    }

    public void setRemoteAssetsListener(Object listener) {
    }

    public void setMetricsListener(Object listener) {
    }

    public void setLensLifeCycleListener(Object listener) {
    }

    public void setHintsListener(Object listener) {
    }

    public void removeAppliedComplexEffects() {
    }

    public void setGpuIndex(int gpuIndex) {
    }

    /** Whether the lens tracks what {@code requirement} names; no lens is rendered, so nothing is tracked. */
    public boolean isActiveTracking(Object requirement) {
        return false;
    }
}
