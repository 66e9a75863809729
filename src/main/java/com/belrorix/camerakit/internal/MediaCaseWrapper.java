/*
 * Holds a media case and creates LensIdentifiers from it. Each identifier takes the next value of
 * a shared counter, so successive calls give n then n+1.
 */
package com.belrorix.camerakit.internal;

public final class MediaCaseWrapper {

    public final int mediaCase;

    public MediaCaseWrapper(int mediaCase) {
        Args.checkNotNull(mediaCase, "mediaCase");
        this.mediaCase = mediaCase;
    }

    public final LensIdentifier create() {
        LensIdentifier identifier = new LensIdentifier(this.mediaCase, IdCounter.counter.incrementAndGet(), null);
        identifier.toString();
        return identifier;
    }
}
