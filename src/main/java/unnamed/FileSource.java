/*
 * Value object wrapping a single uri string. Equality and hashing depend only on that string, and
 * getUri exposes it through UriSource, which is the interface UriResource reads its uri string
 * from.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FileSource extends AbstractSession implements UriSource {
    public final String uri;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileSource) {
                FileSource fileSource = (FileSource) o;
                if (Intrinsics.areEqual(this.uri, fileSource.uri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String uri = this.uri;
        // A null uri hashes to 0 and is equal to any other FileSource whose uri is null.
        return uri != null ? uri.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("File(uri=");
        sb.append(this.uri);
        sb.append(")");
        return sb.toString();
    }

    public FileSource(String uri) {
        this.uri = uri;
    }

    @Override
    public String getUri() {
        return this.uri;
    }
}
