/*
 * Request outcome for a cache lookup that found nothing for a given key; equality and hashing use
 * the key alone, and the text form prints the key's URI and cache key.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CacheMiss extends BaseRequest {
    public final CacheRequestKey key;

    @Override
    public final boolean equals(Object that) {
        boolean z = true;
        if (this != that) {
            if (!(that instanceof CacheMiss) || !Preconditions.areEqual(this.key, ((CacheMiss) that).key)) {
                z = false;
            }
            return z;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        CacheRequestKey cacheRequestKey = this.key;
        // A null key hashes to 0 rather than throwing.
        return cacheRequestKey != null ? cacheRequestKey.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder append = TextUtils2.newBuilderConcat("Cache.Miss(", "\n\turi=");
        // Reads key.uri directly, so toString needs a non-null key even though hashCode tolerates
        // a null one.
        Uri2 keyUri = this.key.uri;
        UriSource uriSource = (UriSource) (!(keyUri instanceof UriSource) ? null : keyUri);
        // Prefer the source's own URI, fall back to the key's
        Object uri;
        if (uriSource == null || (uri = uriSource.getUri()) == null) {
            uri = this.key.uri;
        }
        return TextUtils2.appendTwo(append.append(uri).append(", \n\tkey="), this.key.cacheKey, "\n)");
    }

    public CacheMiss(CacheRequestKey cacheRequestKey) {
        this.key = cacheRequestKey;
    }
}
