/*
 * Wraps one CacheEntry as a request result. equals and hashCode depend only on that entry.
 * toString prints the entry's URI and key, unwrapping the URI when it is a UriSource.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CacheHit extends BaseRequest {
    public final CacheEntry resource;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Cache.Hit(");
        builder.append("\n\turi=");
        Uri2 resourceUri = this.resource.uri;
        // Casts only when the Uri2 is a UriSource; any other Uri2 gives null here.
        UriSource uriSource = (UriSource)(!(resourceUri instanceof UriSource) ? null : resourceUri);
        Object uri = uriSource != null?uriSource.getUri():null;
        // Falls back to the Uri2 itself when it is not a UriSource or its getUri returned null.
        if(uri == null) {
            uri = this.resource.uri;
        }

        builder.append(uri);
        builder.append(", \n\tkey=");
        builder.append(this.resource.key);
        builder.append("\n)");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        CacheEntry resource = this.resource;
        // A null resource hashes to 0.
        return resource != null?resource.hashCode():0;
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CacheHit) {
                CacheHit other = (CacheHit)o;
                if(Preconditions.areEqual(this.resource, other.resource)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public CacheHit(CacheEntry resource) {
        this.resource = resource;
    }
}
