/*
 * Value object for a successful download outcome, combining the request, a NetworkType and an int
 * code. Equality, hashing and the primary and secondary accessors that BaseCache declares all use
 * these fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DownloadEndSuccess extends BaseCache {
    public final DownloadRequest info;
    public final NetworkType reachability;
    public final int code;

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise all three fields must match, and the two object
        // fields are compared in a way that tolerates null.
        if (this != o) {
            if (o instanceof DownloadEndSuccess) {
                DownloadEndSuccess downloadEndSuccess = (DownloadEndSuccess) o;
                if (Intrinsics.areEqual(this.info, downloadEndSuccess.info) && Intrinsics
                        .areEqual(this.reachability, downloadEndSuccess.reachability) && this.code == downloadEndSuccess.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DownloadRequest info = this.info;
        int result = (info != null ? info.hashCode() : 0) * 31;
        NetworkType reachability = this.reachability;
        // Uses the 31-multiplier combination with null counted as 0: for null info, null
        // reachability and code 200 the hash is (0*31+0)*31+200 = 200.
        return (result + (reachability != null ? reachability.hashCode() : 0)) * 31 + this.code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Download.End.Success(");
        sb.append("\n\turi=");
        // Unlike equals and hashCode, this dereferences info and its resource, so both must be
        // non-null.
        sb.append(this.info.resource.uri);
        sb.append(", ");
        sb.append("\n\tsha256=");
        sb.append(this.info.sha256);
        sb.append(", ");
        sb.append("\n\tnetworkReachability=");
        sb.append(this.reachability);
        sb.append(", \n\tcode=");
        sb.append(this.code);
        sb.append("\n)");
        return sb.toString();
    }

    public DownloadEndSuccess(DownloadRequest info, NetworkType reachability, int code) {
        this.info = info;
        this.reachability = reachability;
        this.code = code;
    }

    @Override
    public DownloadRequest getPrimary() {
        return this.info;
    }

    @Override
    public NetworkType getSecondary() {
        return this.reachability;
    }
}
