package com.belrorix.camerakit.internal;

/** What a media picker shows. */
public enum PickerMode {
    IMAGES,
    IMAGES_WITH_FACES,
    IMAGES_WITH_MULTIPLE_FACES
}
