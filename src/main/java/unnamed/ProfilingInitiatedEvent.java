/*
 * A profiling event carrying a single lensId value, with equality, hash code and string form based
 * only on that field.
 */
package unnamed;

public final class ProfilingInitiatedEvent extends ProfilingEvent {
    public final Singletons lensId;

    public ProfilingInitiatedEvent(Singletons singletons) {
        this.lensId = singletons;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference is equal at once; otherwise the other object must also be a
        // ProfilingInitiatedEvent whose lensId Preconditions.areEqual accepts.
        if (this != object) {
            if (object instanceof ProfilingInitiatedEvent) {
                ProfilingInitiatedEvent other = (ProfilingInitiatedEvent) object;
                return Preconditions.areEqual(this.lensId, other.lensId);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Singletons lensId = this.lensId;
        // A null lensId hashes to 0, which keeps hashCode consistent for events that compare equal
        // through null ids.
        return lensId != null ? lensId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProfilingInitiated(lensId=" + this.lensId + ")";
    }
}
