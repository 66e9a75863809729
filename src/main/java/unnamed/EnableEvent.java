/*
 * Value holder for an Enable event identified by its tag, with equality, hashing and text all
 * derived from the tag alone.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EnableEvent extends BaseHolder {

    public final String tag;

    public EnableEvent(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean ez;
        // Two events are equal when both tags are null or equal strings; any other type is
        // unequal.
        if (((obj != null) && obj instanceof EnableEvent)) {
            ez = Intrinsics.areEqual(tag, ((EnableEvent)obj).tag);
        } else {
            ez = false;
        }

        return ez;
    }

    @Override
    public final int hashCode() {
        final String s = tag;
        // A null tag hashes to 0, matching equals treating two null tags as equal.
        return s != null ? s.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("Enable(tag="), tag, ")");
    }
}
