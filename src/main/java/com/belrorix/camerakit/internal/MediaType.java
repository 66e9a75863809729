package com.belrorix.camerakit.internal;

/** The kinds of media a picker can show. */
public enum MediaType {
    ALL_MEDIAS,
    IMAGES_WITH_FACES_AND_VIDEOS,
    IMAGES,
    IMAGES_WITH_FACES,
    IMAGES_WITH_MULTIPLE_FACES,
    VIDEOS
}
