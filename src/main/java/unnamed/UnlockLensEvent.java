/*
 * An event holding a lens id. Equality, hash code and text are all based on that id alone.
 */
package unnamed;

public final class UnlockLensEvent extends LensEventBase {
    public final mh3 lensId;

    public UnlockLensEvent(mh3 lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Events are equal when their ids match under NullSafeEquals.a, which also covers null
            // ids.
            return (obj instanceof UnlockLensEvent)
                    && NullSafeEquals.a(lensId, ((UnlockLensEvent) obj).lensId);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, in line with equals treating two null ids as equal.
        return lensId != null ? lensId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Unlock(lensId="
                + lensId
                + ")";
    }
}
