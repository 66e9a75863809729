package com.dalmenix.sdk;

/** Wraps the AR session's camera configuration. */
public final class ArCoreWrapper {
    /** One camera configuration: the sizes of its GPU texture and of its CPU image. */
    public static final class CameraConfig {
        public final int textureWidth;
        public final int textureHeight;
        public final int imageWidth;
        public final int imageHeight;

        public CameraConfig(int textureWidth, int textureHeight, int imageWidth, int imageHeight) {
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }
    }
}
