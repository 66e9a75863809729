/*
 * Value type pairing an identifier, a Uri2 and an int index, equal only when all three match; the
 * two scheduler getters return the identifier and the uri.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Preset extends SchedulerHolder2 {

    public final Singletons identifier;
    public final Uri2 uri;
    public final int index;

    @Override
    public final boolean equals(Object object) {
        // The identity check comes first; otherwise only another Preset whose identifier, uri and
        // index all match counts as equal.
        if (this != object) {
            if (object instanceof Preset) {
                Preset preset = (Preset) object;
                if (Preconditions.areEqual(identifier, preset.identifier) &&
                        Preconditions.areEqual(uri, preset.uri) &&
                        index == preset.index) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Singletons identifier = this.identifier;
        // Uses the multiply-by-31 scheme with null fields counted as 0, e.g. null identifier, null
        // uri and index 5 give 5.
        int hash = ((identifier != null) ? identifier.hashCode() : 0) * 31;
        Uri2 uri = this.uri;
        return (hash + ((uri != null) ? uri.hashCode() : 0)) * 31 + index;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.newBuilder("Preset(identifier=");
        return TextUtils2.appendIntThenString(builder
                .append(identifier)
                .append(", uri=")
                .append(uri)
                .append(", index="), index, ")");
    }

    @Override
    public final Singletons getPrimaryScheduler() {
        return identifier;
    }

    @Override
    public final Uri2 getSecondaryScheduler() {
        return uri;
    }

    public Preset(Singletons schedulerPair, Uri2 bitmapPair, int index) {
        this.identifier = schedulerPair;
        this.uri = bitmapPair;
        this.index = index;
    }
}
