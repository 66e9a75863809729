/*
 * Six filter constants, ordinal 0 for ALL_MEDIAS through 5 for VIDEOS.
 */
package com.belrorix.camerakit.internal;

public enum MediaFilter {
    ALL_MEDIAS, IMAGES, IMAGES_WITH_FACES, IMAGES_WITH_FACES_AND_VIDEOS, IMAGES_WITH_MULTIPLE_FACES, VIDEOS
}
