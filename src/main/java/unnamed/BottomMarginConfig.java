/*
 * Value holder for one nullable bottom margin resource, compared, hashed and printed by that
 * single field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BottomMarginConfig {
    public final Integer bottomMarginRes;

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true before any field check.
        if (this != obj) {
            if (obj instanceof BottomMarginConfig) {
                BottomMarginConfig other = (BottomMarginConfig) obj;
                // Null-safe comparison, so two configs with null margins are equal.
                if (Objects2.areEqual(this.bottomMarginRes, other.bottomMarginRes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.bottomMarginRes;
        // A null margin hashes to 0, which matches equals treating two nulls as equal.
        if (num != null) {
            return num.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("Configuration(bottomMarginRes=").append(this.bottomMarginRes).append(")").toString();
    }

    public BottomMarginConfig(Integer num) {
        this.bottomMarginRes = num;
    }
}
