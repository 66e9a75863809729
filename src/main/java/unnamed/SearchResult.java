/*
 * Immutable value holding a search hit. The only constructor fixes displayUserName and countryCode
 * to null and score to 0. equals, hashCode and toString still cover all six fields.
 */
package unnamed;

import java.util.Date;

public final class SearchResult {
    public final NonEmptyString userId;
    public final String displayUserName;
    public final String displayName;
    public final long score;
    public final Date birthDate;
    public final String countryCode;

    /**
     * Only userId, displayName and birthDate come from the caller.
     */
    public SearchResult(NonEmptyString userId, String displayName, Date birthDate) {
        this.userId = userId;
        this.displayUserName = null;
        this.displayName = displayName;
        this.score = 0L;
        this.birthDate = birthDate;
        this.countryCode = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchResult) {
                SearchResult other = (SearchResult) o;
                // score is compared with ==. The other five fields go through
                // Preconditions.areEqual.
                if (Preconditions.areEqual(this.userId, other.userId) && Preconditions.areEqual(this.displayUserName, other.displayUserName)
                        && Preconditions.areEqual(this.displayName, other.displayName) && this.score == other.score
                        && Preconditions.areEqual(this.birthDate, other.birthDate) && Preconditions.areEqual(this.countryCode, other.countryCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString userId = this.userId;
        // Each field is added and the total multiplied by 31 in field order. A null field
        // contributes 0.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String displayUserName = this.displayUserName;
        result = (result + (displayUserName != null ? displayUserName.hashCode() : 0)) * 31;
        String displayName = this.displayName;
        result = (result + (displayName != null ? displayName.hashCode() : 0)) * 31;
        long score = this.score;
        Date birthDate = this.birthDate;
        // score ^ score >>> 32 parses as score ^ (score >>> 32), folding the high 32 bits into the
        // low ones before the int cast. A score of 0 contributes 0.
        result = ((result + (int) (score ^ score >>> 32)) * 31 + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        String countryCode = this.countryCode;
        return result + (countryCode != null ? countryCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is "Result(", not the class name.
        return "Result(userId=" + this.userId + ", displayUserName=" + this.displayUserName + ", displayName=" + this.displayName
                + ", score=" + this.score + ", birthDate=" + this.birthDate + ", countryCode=" + this.countryCode + ")";
    }
}
