/*
 * Value holder for an optional bottom-margin resource id, with equality, hashing and a text form
 * that all treat a null id as a normal value.
 */
package unnamed;

public final class BottomMarginConfiguration {
    public final Integer bottomMarginRes;

    public BottomMarginConfiguration(Integer bottomMarginRes) {
        super();
        this.bottomMarginRes = bottomMarginRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BottomMarginConfiguration) {
                BottomMarginConfiguration c = (BottomMarginConfiguration) other;
                // areEqual is used so that two configurations whose ids are both null still
                // compare equal.
                if (Preconditions.areEqual(bottomMarginRes, c.bottomMarginRes)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer bottomMarginRes = this.bottomMarginRes;
        // Null maps to 0, so a null id and an id whose Integer hash is 0 share a bucket but stay
        // unequal through equals.
        return bottomMarginRes != null ? bottomMarginRes.hashCode() : 0;
    }

    @Override
    public String toString() {
        // With no id set, the output reads "Configuration(bottomMarginRes=null)".
        StringBuilder sb = TextUtils2.newBuilder("Configuration(bottomMarginRes=");
        sb.append(bottomMarginRes);
        sb.append(")");
        return sb.toString();
    }

}
