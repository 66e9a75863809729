package com.belrorix.camerakit.internal;

/**
 * What a download fetches: its {@link #source} and the SHA-256 digest the content must have.
 */
public abstract class DownloadContent {
    public Source source;
    public String sha256;

    /** Where a download comes from. */
    public static final class Source {
        public final String uri;

        public Source(String uri) {
            this.uri = uri;
        }
    }
}
