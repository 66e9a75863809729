/*
 * Response body that stands in for one already turned into another form. It reports the content
 * type and length given at construction, but holds no bytes.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConvertedResponseBody extends ProfileResponse {

    public final MediaType2 contentType;

    public final long contentLength;

    public ConvertedResponseBody(MediaType2 contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final MediaType2 getContentType() {
        return contentType;
    }

    @Override
    public final long getContentLength() {
        return contentLength;
    }

    /**
     * Always throws, so callers can read only the metadata of such a body.
     */
    @Override
    public final ByteSource3 source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

    @Override
    public final void close() {
        // Holds no raw source: the body it stands for was read by the converter.
    }
}
