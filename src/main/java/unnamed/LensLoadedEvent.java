/*
 * Immutable event holding a lens id and a load time. It has value equality over both fields,
 * matching hash codes, and prints as OnLensLoaded(lensId=…, loadTime=…).
 */
package unnamed;

public final class LensLoadedEvent extends ValueObject {
    public final String lensId;
    public final long loadTime;

    public LensLoadedEvent(String lensId, long loadTime) {
        this.lensId = lensId;
        this.loadTime = loadTime;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // The same instance is equal at once. Otherwise the other object must be a LensLoadedEvent
        // with a matching lensId and loadTime, so null or any other type gives false.
        if (this != other) {
            if (other instanceof LensLoadedEvent) {
                LensLoadedEvent lensLoadedEvent = (LensLoadedEvent) other;
                if (Preconditions.areEqual(this.lensId, lensLoadedEvent.lensId)) {
                    if (this.loadTime == lensLoadedEvent.loadTime) {
                        equal = true;
                        return equal;
                    }
                }
            }
            equal = false;
            return equal;
        }
        equal = true;
        return equal;
    }

    @Override
    public final int hashCode() {
        String str = this.lensId;
        // A null lensId adds 0 instead of throwing, and the result is multiplied by 31 before the
        // time part is added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        long j = this.loadTime;
        // Folds the long's high 32 bits into its low bits. For example, loadTime 2^32+1 gives
        // (2^32+1) ^ 1 = 2^32, and the int cast of that is 0.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OnLensLoaded(lensId=");
        stringBuilder.append(this.lensId);
        stringBuilder.append(", loadTime=");
        stringBuilder.append(this.loadTime);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
