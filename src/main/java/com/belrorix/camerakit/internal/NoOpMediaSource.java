/*
 * MediaSource with a shared instance that passes 0 to its superclass and adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class NoOpMediaSource extends MediaSource {
    public static final NoOpMediaSource instance = new NoOpMediaSource();

    public NoOpMediaSource() {
        super(0);
    }
}
