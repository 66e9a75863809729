/*
 * Value type that pairs an ImageUri with a Bundle2 payload as a SessionSource whose session is the
 * uri; equals, hashCode and toString cover both fields.
 */
package unnamed;

public final class Available extends SessionSource {
    public final ImageUri uri;
    public final Bundle2 payload;

    @Override
    public final ImageUri getSession() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another Available whose uri and payload
        // both pass Preconditions.areEqual is equal.
        if (this != other) {
            if (other instanceof Available) {
                Available otherData = (Available) other;
                if (Preconditions.areEqual(this.uri, otherData.uri) && Preconditions.areEqual(this.payload, otherData.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ImageUri uri = this.uri;
        int stringHash = 0;
        // Hash is 31 × uri hash + payload hash, with a null field counting as 0; e.g. uri hash 2
        // and a null payload give 62.
        int result = 31 * (uri != null ? uri.hashCode() : 0);

        if (this.payload != null) {
            stringHash = this.payload.hashCode();
        }

        result += stringHash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.newBuilder("Available(uri=").append(this.uri).append(", payload=").append(this.payload).append(")");
        return builder.toString();
    }

    public Available(ImageUri uri, Bundle2 payload) {
        this.uri = uri;
        this.payload = payload;
    }
}
