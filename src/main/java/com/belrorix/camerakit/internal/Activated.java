/*
 * Immutable value pairing an Input result with a flag telling whether it was newly activated.
 * Equality, hashing and the text form all use both fields.
 */
package com.belrorix.camerakit.internal;

public final class Activated extends AbstractConfig2 {
    public final boolean newlyActivated;
    public final Input result;

    public Activated(Input result, boolean newlyActivated) {
        super(0);
        // result goes through IntrinsicChecks.c with its name before any field is assigned.
        IntrinsicChecks.c(result, "result");
        this.result = result;
        this.newlyActivated = newlyActivated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Activated)) {
            return false;
        }
        Activated activated = (Activated) obj;
        return IntrinsicChecks.a(this.result, activated.result) && this.newlyActivated == activated.newlyActivated;
    }

    @Override
    public final int hashCode() {
        // The hash is result's hash times 31, plus 1 when newlyActivated is true; for example, a
        // result hash of 10 with true gives 311.
        return (this.result.hashCode() * 31) + (this.newlyActivated ? 1 : 0);
    }

    @Override
    public final String toString() {
        return BooleanSuffix.finish(StringBuilders.newBuilder("Activated(result=").append(this.result)
                .append(", newlyActivated="), this.newlyActivated, ')');
    }
}
