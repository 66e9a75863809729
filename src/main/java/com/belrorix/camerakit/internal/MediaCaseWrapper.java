package com.belrorix.camerakit.internal;

public final class MediaCaseWrapper {

    public final int mediaCase;

    public MediaCaseWrapper(int mediaCase) {
        Args.checkValid(mediaCase, "mediaCase");
        this.mediaCase = mediaCase;
    }

    public final LensIdentifier create() {
        LensIdentifier identifier = new LensIdentifier(this.mediaCase, IdCounter.COUNTER.incrementAndGet(), null);
        identifier.toString();
        return identifier;
    }
}
