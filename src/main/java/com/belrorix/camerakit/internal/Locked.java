/*
 * Event value holding an int call site and a snappable flag, which the single constructor always
 * sets to false.
 */
package com.belrorix.camerakit.internal;

public final class Locked extends BaseEvent {
    public final int callSite;
    public final boolean snappable;

    public Locked(int callSite) {
        super(0);
        // callSite is passed to EnumChecks.checkNotNull with its name before being stored.
        EnumChecks.checkNotNull(callSite, "callSite");
        this.callSite = callSite;
        this.snappable = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Locked)) {
            return false;
        }
        Locked locked = (Locked) obj;
        return this.callSite == locked.callSite && this.snappable == locked.snappable;
    }

    @Override
    public final int hashCode() {
        // EnumHash.hash(callSite) times 31, plus 1 if snappable; because snappable is always false
        // here, the added term is 0.
        return (EnumHash.hash(this.callSite) * 31) + (this.snappable ? 1 : 0);
    }

    @Override
    public final String toString() {
        // callSite is shown through ButtonKind.nameOf rather than as its int value.
        return BooleanSuffix.finish(StringBuilders.newBuilder("Locked(callSite=").append(ButtonKind.nameOf(this.callSite))
                .append(", isSnappble="), this.snappable, ')');
    }
}
