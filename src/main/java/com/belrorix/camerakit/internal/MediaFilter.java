package com.belrorix.camerakit.internal;

public class MediaFilter {
    public static final MediaFilter ALL_MEDIAS = null; // LCTODO
    public static final MediaFilter IMAGES = null; // LCTODO
    public static final MediaFilter IMAGES_WITH_FACES = null; // LCTODO
    public static final MediaFilter IMAGES_WITH_FACES_AND_VIDEOS = null; // LCTODO
    public static final MediaFilter IMAGES_WITH_MULTIPLE_FACES = null; // LCTODO
    public static final MediaFilter VIDEOS = null; // LCTODO

    public static Object values() { return null; // LCTODO
    }
}
