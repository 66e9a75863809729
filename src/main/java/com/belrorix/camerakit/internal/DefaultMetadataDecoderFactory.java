/*
 * Chooses a metadata decoder by the format's MIME type, read from field j: each of four known
 * types gets a new decoder per call, and any other type fails with IllegalArgumentException.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMetadataDecoderFactory implements MetadataDecoderFactory {
    public final MetadataDecoder a(Format format) {
        String mimeType = format.j;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                default:
                    break;
            }
        }
        // Both a null MIME type and an unmatched one fall through to this throw.
        throw new IllegalArgumentException(StringPlus.a("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }
}
