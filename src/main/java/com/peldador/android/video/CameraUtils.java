package com.peldador.android.video;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.Matrix;
import android.view.Surface;

import com.peldador.android.video.log.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The device camera that the video recorder previews and records: one camera open at a time,
 * with the settings it was opened with, and the texture matrices that turn the camera's frames
 * upright for a surface.
 */
public class CameraUtils {
    private static final String TAG = CameraUtils.class.getSimpleName();
    private static CameraUtils instance;

    /** The open camera's settings. */
    public static class Config {
        /** The sensor's orientation: how far its image is turned from the device's natural one, in degrees. */
        public final int rotation;
        /** The preview size, in the sensor's own orientation. */
        public final int width;
        public final int height;
        public final boolean frontFacing;

        public Config(int rotation, int width, int height, boolean frontFacing) {
            this.rotation = rotation;
            this.width = width;
            this.height = height;
            this.frontFacing = frontFacing;
        }

        @Override
        public String toString() {
            return "Config(rotation=" + rotation + ", size=" + width + "x" + height + ", front=" + frontFacing + ")";
        }
    }

    private Camera camera;
    private Config config;

    public static synchronized CameraUtils getInstance() {
        if (instance == null) {
            instance = new CameraUtils();
        }
        return instance;
    }

    /** The settings of the camera opened last; null before one was opened. */
    public Config getConfig() {
        return config;
    }

    /**
     * Opens the front or back camera (the first camera when the device has none that way) with the
     * largest preview size that fits within maxPreviewSize in either orientation (the smallest one
     * when none fits).
     */
    public synchronized Config openCamera(boolean front, Point maxPreviewSize) {
        if (camera != null) {
            releaseCamera();
        }
        int wanted = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            cameraId = 0;
        }
        Camera.getCameraInfo(cameraId, info);
        camera = Camera.open(cameraId);
        if (camera == null) {
            throw new RuntimeException("unable to open camera " + cameraId);
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes(), maxPreviewSize);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        parameters.setRecordingHint(true);
        camera.setParameters(parameters);
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        config = new Config(info.orientation, previewSize.width, previewSize.height,
                info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        Log.debug(TAG, "opened camera " + cameraId + ": " + config);
        return config;
    }

    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes, Point max) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int maxLong = max == null ? Integer.MAX_VALUE : Math.max(max.x, max.y);
        int maxShort = max == null ? Integer.MAX_VALUE : Math.min(max.x, max.y);
        Camera.Size best = null;
        Camera.Size smallest = null;
        for (Camera.Size size : sizes) {
            if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                smallest = size;
            }
            boolean fits = Math.max(size.width, size.height) <= maxLong && Math.min(size.width, size.height) <= maxShort;
            if (fits && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best != null ? best : smallest;
    }

    /** Stops the preview and releases the camera; nothing happens when none is open. */
    public synchronized void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            Log.debug(TAG, "released camera");
        }
    }

    /** Turns the camera's own preview to the display's rotation, in degrees. */
    public synchronized void setDisplayOrientation(int displayRotation) {
        if (camera == null || config == null) {
            return;
        }
        int degrees = config.frontFacing
                ? (360 - (config.rotation + displayRotation) % 360) % 360
                : (config.rotation - displayRotation + 360) % 360;
        camera.setDisplayOrientation(degrees);
    }

    /** Sends the camera's frames to the texture and starts them. */
    public synchronized void startPreview(SurfaceTexture texture) throws IOException {
        if (camera == null) {
            throw new IllegalStateException("no camera open");
        }
        camera.setPreviewTexture(texture);
        camera.startPreview();
    }

    /** Mirrors a texture matrix left to right. */
    public static void mirrorMatrix(float[] matrix) {
        Matrix.translateM(matrix, 0, 1f, 0f, 0f);
        Matrix.scaleM(matrix, 0, -1f, 1f, 1f);
    }

    /**
     * Sets the texture matrix that shows the camera's frames upright on a surface of
     * surfaceWidth x surfaceHeight, filling it and cropping what sticks out evenly on both sides,
     * and mirrored for the front camera (as the user sees it in a mirror). displayRotation is the
     * display's rotation in degrees.
     */
    public static void computeTransformMatrix(float[] matrix, boolean frontFacing, int sensorOrientation,
                                              int displayRotation, int cameraWidth, int cameraHeight,
                                              int surfaceWidth, int surfaceHeight) {
        int angle = frontFacing ? (sensorOrientation + displayRotation) % 360
                : (sensorOrientation - displayRotation + 360) % 360;
        boolean turned = angle % 180 != 0;
        float scaleX = 1f;
        float scaleY = 1f;
        if (cameraWidth > 0 && cameraHeight > 0 && surfaceWidth > 0 && surfaceHeight > 0) {
            float cameraRatio = turned ? (float) cameraHeight / cameraWidth : (float) cameraWidth / cameraHeight;
            float surfaceRatio = (float) surfaceWidth / surfaceHeight;
            if (cameraRatio > surfaceRatio) {
                scaleX = surfaceRatio / cameraRatio;
            } else {
                scaleY = cameraRatio / surfaceRatio;
            }
        }
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
        Matrix.rotateM(matrix, 0, angle, 0f, 0f, 1f);
        if (frontFacing) {
            Matrix.scaleM(matrix, 0, -1f, 1f, 1f);
        }
        Matrix.scaleM(matrix, 0, scaleX, scaleY, 1f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
    }

    /** The display's rotation, in degrees, for the activity's window. */
    public static int getCameraDisplayOrientation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** The path of a new MP4 file at basePath, making its folder. */
    public static String getOutputMediaFile(String basePath) {
        File file = new File(basePath + ".mp4");
        File folder = file.getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            Log.warn(TAG, "could not make " + folder);
        }
        return file.getAbsolutePath();
    }
}
