/*
 * Composite key that pairs an object, compared by reference rather than equals, with an int slot;
 * two keys are equal only for the same reference and slot.
 */
package unnamed;

public final class IdentityIntKey {
    public final Object value;
    public final int slot;

    public IdentityIntKey(Object obj, int i) {
        this.value = obj;
        this.slot = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityIntKey)) {
            return false;
        }
        IdentityIntKey other = (IdentityIntKey) obj;
        if (!(other.value == this.value && other.slot == this.slot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the identity hash to match reference equality; the multiplication may
        // overflow and wrap, which still gives a valid hash.
        return System.identityHashCode(this.value) * 65535 + this.slot;
    }
}
