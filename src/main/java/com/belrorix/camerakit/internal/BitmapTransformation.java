/*
 * Turns a ResourceReference into one of a given width and height using a BitmapFactory2, and
 * reports an id through getId.
 */
package com.belrorix.camerakit.internal;

public interface BitmapTransformation {
    ResourceReference transform(BitmapFactory2 bitmapFactory2, ResourceReference resourceReference, int width, int height);
    String getId();
}
