/*
 * Value object holding one nullable bottom margin resource; equals, hashCode and toString all
 * derive from that field alone.
 */
package unnamed;

public final class ViewConfiguration2 {
    public final Integer bottomMarginRes;

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; any other object is equal only if it is a ViewConfiguration2
        // with an equal value.
        if (this != other) {
            if (other instanceof ViewConfiguration2) {
                ViewConfiguration2 configuration = (ViewConfiguration2)other;
                if (Preconditions.areEqual(this.bottomMarginRes, configuration.bottomMarginRes)) {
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
        Integer $receiver = this.bottomMarginRes;
        // A null value hashes to 0.
        return $receiver != null ? $receiver.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Prints, e.g., Configuration(bottomMarginRes=null) when no value is set.
        return TextUtils2.newBuilder("Configuration(bottomMarginRes=").append(this.bottomMarginRes).append(")").toString();
    }

    public ViewConfiguration2(Integer bottomMarginRes) {
        this.bottomMarginRes = bottomMarginRes;
    }
}
