/*
 * Payload value wrapping a single release-date string; equality, hashing and the text form all
 * depend on that string alone.
 */
package unnamed;

public final class ShownState extends Payload2 {

    public final String releaseDate;

    public ShownState(String releaseDate) {
        super();
        this.releaseDate = releaseDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ShownState)) {
            return false;
        }

        ShownState other = (ShownState) obj;
        // Equal only when the two strings match under Preconditions.areEqual.
        if (!Preconditions.areEqual(releaseDate, other.releaseDate)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // A null string hashes to 0; otherwise the result is the string's own hashCode, so equal
        // strings always hash alike.
        if (releaseDate != null) {
            result = releaseDate.hashCode();
        } else {
            return 0;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces, for example, Shown(releaseDate=null) when the string is absent.
        sb.append("Shown(releaseDate=");
        sb.append(releaseDate);
        sb.append(")");

        return sb.toString();
    }
}
