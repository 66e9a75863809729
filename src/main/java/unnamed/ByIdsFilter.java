/*
 * Value object for a filter that selects items by a collection of NonEmptyString ids. Its
 * equality, hash and text all come from that one collection.
 */
package unnamed;

import java.util.Collection;

public final class ByIdsFilter extends BaseItem {
    public final Collection<NonEmptyString> ids;

    public ByIdsFilter(Collection<NonEmptyString> ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ByIdsFilter) {
                ByIdsFilter byIdsFilter = (ByIdsFilter) obj;
                // Equality follows the collection's own equals, so a List and a Set holding the
                // same ids do not match.
                if (Preconditions.areEqual(this.ids, byIdsFilter.ids)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Collection<NonEmptyString> collection = this.ids;
        // A null collection hashes to 0.
        return collection != null ? collection.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Prints as ByIds(ids=...), using the collection's own toString inside the brackets.
        return TextUtils2.newBuilder("ByIds(ids=").append(this.ids).append(")").toString();
    }
}
