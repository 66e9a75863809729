/*
 * A value object whose equality, hash and text all rest on entryPointId. That field is always
 * UnknownState.INSTANCE2, so any two instances compare equal and share one hash.
 */
package unnamed;

public final class OpenEntryPoint {
    public final Singletons entryPointId = UnknownState.INSTANCE2;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenEntryPoint) && Preconditions.areEqual(this.entryPointId, ((OpenEntryPoint) obj).entryPointId);
        }
        return true;
    }

    public final int hashCode() {
        Singletons pbwOrwpShowEntryPoint = this.entryPointId;
        return pbwOrwpShowEntryPoint != null ? pbwOrwpShowEntryPoint.hashCode() : 0;
    }

    public final String toString() {
        return TextUtils2.newBuilder("Open(entryPointId=").append(this.entryPointId).append(")").toString();
    }
}
