/*
 * Immutable value holding a scope, a loaded asset and a raw string, with equality, hashing and
 * text form over all three.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Profile {
    public final ProfileScope scope;

    public final LoadedAsset statistic;

    public final String rawData;

    public Profile(ProfileScope scope, LoadedAsset statistic, String rawData) {
        this.scope = scope;
        this.statistic = statistic;
        this.rawData = rawData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Profile) {
                Profile profile = (Profile) obj;
                if (Preconditions.areEqual(this.scope, profile.scope) && Preconditions.areEqual(this.statistic, profile.statistic) && Preconditions.areEqual(this.rawData, profile.rawData)) {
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
        ProfileScope profileScope = this.scope;
        // Gives scope*961 + statistic*31 + rawData, counting null as 0, so three nulls hash to 0.
        int result = profileScope != null ? profileScope.hashCode() : 0;
        result = result * 31 + (this.statistic != null ? this.statistic.hashCode() : 0);
        return result * 31 + (this.rawData != null ? this.rawData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The raw data string is included in full in the output.
        return StringBuilders.newBuilder("Profile(scope=").append(this.scope).append(", statistic=")
                .append(this.statistic).append(", rawData=").append(this.rawData).append(")").toString();
    }
}
