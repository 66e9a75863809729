/*
 * A FilterState holding a list of filter requests. The base class receives the items of
 * RequestLists.immutableCopy(list), while the field keeps the exact list reference passed in.
 * equals, hashCode and toString all work on that field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public final class InitiatedRequests extends FilterState {
    public final List<FilterRequest> filterRequests;

    public InitiatedRequests(List<FilterRequest> list) {
        super(RequestLists.immutableCopy(list).items);
        this.filterRequests = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the result is true only for another
        // InitiatedRequests whose lists compare equal, and areEqual treats two null lists as
        // equal.
        if (this != obj) {
            if (obj instanceof InitiatedRequests) {
                InitiatedRequests initiatedRequests = (InitiatedRequests) obj;
                if (Intrinsics.areEqual(this.filterRequests, initiatedRequests.filterRequests)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<FilterRequest> list = this.filterRequests;
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Example: an empty list gives "Initiated(filterRequests=[])".
        StringBuilder sb = new StringBuilder();
        sb.append("Initiated(filterRequests=");
        sb.append(this.filterRequests);
        sb.append(')');
        return sb.toString();
    }
}
