/*
 * Lookup table from MediaType ordinals to case numbers 1 through 6 for switch statements on
 * MediaType; a constant left out keeps 0.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaType;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index.
        int[] ordinals = new int[MediaType.values().length];
        ordinals[MediaType.ALL_MEDIAS.ordinal()] = 1;
        ordinals[MediaType.IMAGES_WITH_FACES_AND_VIDEOS.ordinal()] = 2;
        ordinals[MediaType.IMAGES.ordinal()] = 3;
        ordinals[MediaType.IMAGES_WITH_FACES.ordinal()] = 4;
        ordinals[MediaType.IMAGES_WITH_MULTIPLE_FACES.ordinal()] = 5;
        ordinals[MediaType.VIDEOS.ordinal()] = 6;
        $SwitchMap$com$snap$camerakit$internal$MediaType = ordinals;
    }
}
