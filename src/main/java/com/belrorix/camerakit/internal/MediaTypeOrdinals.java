/*
 * Lookup table from MediaFilter ordinal to case numbers 1 to 6 for switch statements; ALL_MEDIAS
 * gives 1, VIDEOS gives 6, and any constant not listed reads 0.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaTypeOrdinals {
  public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaFilter;

  static {
    int[] ordinals = new int[MediaFilter.values().length];
    ordinals[MediaFilter.ALL_MEDIAS.ordinal()] = 1;
    ordinals[MediaFilter.IMAGES_WITH_FACES_AND_VIDEOS.ordinal()] = 2;
    ordinals[MediaFilter.IMAGES.ordinal()] = 3;
    ordinals[MediaFilter.IMAGES_WITH_FACES.ordinal()] = 4;
    ordinals[MediaFilter.IMAGES_WITH_MULTIPLE_FACES.ordinal()] = 5;
    ordinals[MediaFilter.VIDEOS.ordinal()] = 6;
    $SwitchMap$com$snap$camerakit$internal$MediaFilter = ordinals;
  }
}
