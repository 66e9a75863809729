package com.belrorix.camerakit.internal;

/** A command to the media editor (edit the media with a given id, ...). */
public abstract class MediaEditorCommand {
    /** {@code marker} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public MediaEditorCommand(int marker) {
    }
}
