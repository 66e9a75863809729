/*
 * Icon state with an optional icon resource and a badge flag that the constructor always sets to
 * false. Equality, hashing and toString all use both fields, and apply returns this same state for
 * any input.
 */
package unnamed;

public final class NotAnimatedState extends IconState {

    public final Integer iconResource;

    public final boolean badged;

    public NotAnimatedState(Integer iconResource, int defaults) {
        super();
        // bit 1 of the mask selects the default icon resource
        this.iconResource = (defaults & 1) != 0 ? null : iconResource;
        this.badged = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotAnimatedState) {
                NotAnimatedState that = (NotAnimatedState) other;
                return Objects2.equal(this.iconResource, that.iconResource) && this.badged == that.badged;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final Object apply(Object t) {
        return this;
    }

    @Override
    public final int hashCode() {
        // Example: iconResource 7 gives 7 * 31 + 0 = 217, while a null resource gives 0.
        int result = (this.iconResource != null ? this.iconResource.hashCode() : 0) * 31;
        byte badgedHash = this.badged ? (byte) 1 : 0;
        return result + badgedHash;
    }

    @Override
    public final String toString() {
        return "NotAnimated(iconResource=" + this.iconResource + ", badged=" + this.badged + ")";
    }

}
