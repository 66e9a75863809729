package com.belrorix.camerakit.internal;

/** A command to the media preview. */
public abstract class PreviewCommand {
    public PreviewCommand(int marker) {
    }
}
