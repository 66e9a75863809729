/*
 * Value class holding a media list and a flag saying whether all media are loaded; equality, hash
 * code and text form use both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class MediaResult {

    public final List medias;
    public final boolean allMediasLoaded;

    public MediaResult(boolean allMediasLoaded, List medias) {
        this.medias = medias;
        this.allMediasLoaded = allMediasLoaded;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Result(medias=").append(this.medias).append(", allMediasLoaded=");
        return ToStringHelper.finish(builder, this.allMediasLoaded, ')');
    }

    @Override
    public final int hashCode() {
        // Example: a list whose hash is 10, with allMediasLoaded true, gives 10*31+1 = 311. A null
        // medias list throws here.
        return this.medias.hashCode() * 31 + (this.allMediasLoaded ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaResult) {
                MediaResult result = (MediaResult) other;
                // Lists are compared with areEqual, and the flag must match exactly, which keeps
                // equal results consistent with equal hashes.
                return Preconditions3.areEqual(this.medias, result.medias) && this.allMediasLoaded == result.allMediasLoaded;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
