/*
 * Value holder whose equality, hash and text all come from its payload.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SinglePayload {
    public final Bundle2 payload;

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual compares the payloads, and a null payload is allowed.
        if (!(obj instanceof SinglePayload) || !Intrinsics.areEqual(this.payload, ((SinglePayload) obj).payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bundle2 payload = this.payload;
        // A null payload hashes to 0.
        if (payload != null) {
            return payload.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "SinglePayload(payload=" + this.payload + ")";
    }

    public SinglePayload(Bundle2 bundle2) {
        this.payload = bundle2;
    }
}
