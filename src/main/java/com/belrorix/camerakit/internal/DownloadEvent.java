package com.belrorix.camerakit.internal;

public abstract class DownloadEvent {
    public DownloadEvent() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public DownloadEvent(int arity) {
    }


}
