/*
 * Event carrying a single tag string. Its equality, hash and its "Deactivate(tag=...)" text form
 * all depend on that tag alone.
 */
package com.belrorix.camerakit.internal;

public final class DeactivateTagEvent extends TagEvent {
    public final String tag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeactivateTagEvent)) {
            return false;
        }
        DeactivateTagEvent other = (DeactivateTagEvent) obj;
        return IntrinsicChecks.a((Object) this.tag, (Object) other.tag);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on tag directly, so a null tag makes this throw NullPointerException.
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderEnd.finish(StringBuilderStart.of("Deactivate(tag="), this.tag, ')');
    }

    public DeactivateTagEvent(String str) {
        super(0);
        this.tag = str;
    }
}
