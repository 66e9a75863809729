/*
 * Immutable record of one content download: lens id, latency in seconds, size in bytes, whether it
 * was automatic, and a timestamp. It supplies value equality, a matching hash, a readable form,
 * and the timestamp through the BusinessMetric contract.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentDownloadEvent implements BusinessMetric {

    public final String lensId;
    public final double latencySeconds;
    public final long sizeBytes;
    public final boolean automatic;
    public final long timestamp;

    public ContentDownloadEvent(String lensId, double latencySeconds, long sizeBytes,
                                boolean automatic, long timestamp) {
        this.lensId = lensId;
        this.latencySeconds = latencySeconds;
        this.sizeBytes = sizeBytes;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {

        if (this != other) {
            if (other instanceof ContentDownloadEvent) {
                ContentDownloadEvent evt = (ContentDownloadEvent) other;
                // Double.compare is used rather than ==, so two NaN latencies count as equal while
                // 0.0 and -0.0 do not. This matches how the hash treats doubles.
                if (Preconditions.areEqual(this.lensId, evt.lensId) &&
                        Double.compare(this.latencySeconds, evt.latencySeconds) == 0 &&
                        this.sizeBytes == evt.sizeBytes &&
                        this.automatic == evt.automatic &&
                        this.timestamp == evt.timestamp) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String id = this.lensId;
        int result = 0;
        // A null lens id contributes 0. Each later field is folded in with the usual
        // multiply-by-31 scheme, so the field order matters for the result.
        result = ((id != null) ? id.hashCode() : result) * 31;
        result = TextUtils2.hashDouble(this.latencySeconds, result);
        result = (result + Long.hashCode(this.sizeBytes)) * 31;
        result = ((result + (this.automatic ? 1 : 0)) * 31 + Long.hashCode(this.timestamp));
        return result;
    }

    @Override
    public final String toString() {

        // The text label differs from the class name. Anything that parses this output relies on
        // the label as written.
        StringBuilder messageBuilder = TextUtils2.newBuilder("LensContentDownload(lensId=");
        messageBuilder.append(this.lensId);
        messageBuilder.append(", latencySeconds=");
        messageBuilder.append(this.latencySeconds);
        messageBuilder.append(", sizeBytes=");
        messageBuilder.append(this.sizeBytes);
        messageBuilder.append(", automatic=");
        messageBuilder.append(this.automatic);
        messageBuilder.append(", timestamp=");
        return TextUtils2.appendAndBuild(messageBuilder, this.timestamp, ")");

    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

}
