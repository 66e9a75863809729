package com.belrorix.camerakit.internal;

/**
 * Column indexes of a media cursor that also knows the orientation of its images.
 */
public interface OrientedCursorColumns {
    /** The index of the orientation column, -1 when the cursor has none. */
    int getVersion();
}
