/*
 * Value object for a resource request: payload, priority, and whether content should be opened,
 * with value-based equality.
 */
package unnamed;

public final class ResourceRequest2 {
    public final boolean openContent;
    public final Bundle2 payload;
    public final ScaleBase priority;

    public ResourceRequest2(Bundle2 payload, ScaleBase priority, boolean openContent) {
        this.payload = payload;
        this.priority = priority;
        this.openContent = openContent;
    }

    /**
     * Equal only when payload, priority and openContent all match; the same instance returns true
     * immediately.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceRequest2) {
                ResourceRequest2 resourceRequest2 = (ResourceRequest2) obj;
                if (Preconditions.areEqual(this.payload, resourceRequest2.payload) && Preconditions.areEqual(this.priority, resourceRequest2.priority)) {
                    if (this.openContent == resourceRequest2.openContent) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines fields with multiplier 31, null fields counting 0. Example: payload hash 2,
     * priority hash 3, openContent true gives (2*31 + 3)*31 + 1 = 2016.
     */
    public final int hashCode() {
        Bundle2 bundle2 = this.payload;
        int i = 0;
        int hashCode = (bundle2 != null ? bundle2.hashCode() : 0) * 31;
        ScaleBase scaleBase = this.priority;
        if (scaleBase != null) {
            i = scaleBase.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        int openContentHash = this.openContent ? 1 : 0;
        if (openContentHash != 0) {
            openContentHash = 1;
        }
        return hashCode + openContentHash;
    }

    /**
     * Output looks like ResourceRequest(payload=..., priority=..., openContent=true).
     */
    public final String toString() {
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("ResourceRequest(payload=").append(this.payload).append(", priority=").append(this.priority).append(", openContent="), this.openContent, ")");
    }
}
