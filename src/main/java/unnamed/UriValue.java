/*
 * Wraps a raw uri string as both an ImageUri and an ImageRequest; equals and hashCode depend only
 * on that string.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/** [ImageUri] for raw uri values. */
public final class UriValue extends ImageUri implements ImageRequest {
    public final String uri;

    @Override
    public final boolean equals(Object other) {
        // Same reference returns true at once; otherwise the other object must be a UriValue whose
        // uri matches under Objects2.areEqual.
        if (this != other) {
            if (other instanceof UriValue) {
                if (Objects2.areEqual(this.uri, ((UriValue) other).uri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // A null uri hashes to 0, so hashCode works without a null check by the caller.
        return str != null ? str.hashCode() : 0;
    }

    public UriValue(String uri) {
        this.uri = uri;
    }

    @Override
    public final String getUri() {
        return uri;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("").append(uri).append(")").toString();
    }
}
