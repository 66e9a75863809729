/*
 * Abstract base that holds a done flag and the width and height as untyped Objects.
 */
package com.belrorix.camerakit.internal;

public abstract class VideoSizeState {
    public boolean done;
    public Object width;
    public Object height;

}
