/*
 * Value holder for a URI string whose equality, hash code and string form all come from getUri, so
 * two instances with equal URIs, or both null, compare equal.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DeepLink2 extends Uri2 implements UriSource {
    public final String uri;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeepLink2) && Intrinsics.areEqual(getUri(), ((DeepLink2) obj).getUri());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String uri = getUri();
        // A null URI hashes to 0, consistent with equals treating two null URIs as equal.
        return uri != null ? uri.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("DeepLink(uri="), getUri(), ")");
    }

    public DeepLink2(String str) {
        this.uri = str;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }
}
