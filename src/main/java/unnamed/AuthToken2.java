/*
 * Value holder for a timestamp, request token and username, each a nullable String. equals,
 * hashCode and toString are all derived from exactly these three fields, so two tokens holding the
 * same three values behave alike as map or set keys.
 */
package unnamed;

@ClassAdapter(AbstractComponent.class)
public class AuthToken2 implements AuthTokenContract {
    @FieldName("timestamp")
    public String timestamp;
    @FieldName("req_token")
    public String reqToken;
    @FieldName("username")
    public String username;

    @Override
    public String toString() {
        // Apache Commons Lang builds the text by reflection, listing the class name and each field
        // with its value.
        return new ReflectionToStringBuilder(this).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other != null && other instanceof AuthToken2) {
            AuthToken2 otherToken = (AuthToken2) other;
            // All three fields must match; hashCode below reads the same three fields, so equal
            // tokens get equal hashes.
            if (LensesUtils.equalsNullable(this.timestamp, otherToken.timestamp)
                    && LensesUtils.equalsNullable(this.reqToken, otherToken.reqToken)
                    && LensesUtils.equalsNullable(this.username, otherToken.username)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        int timestampHash;
        if (this.timestamp == null) {
            timestampHash = 0;
        } else {
            timestampHash = this.timestamp.hashCode();
        }

        // Seeded with 17 * 31 = 527, and a null field counts as 0. With all three fields null the
        // result is (527 * 31 + 0) * 31 + 0 = 506447.
        int result = (527 + timestampHash) * 31;
        String reqToken = this.reqToken;
        int reqTokenHash;
        if (reqToken == null) {
            reqTokenHash = 0;
        } else {
            reqTokenHash = reqToken.hashCode();
        }

        result = (result + reqTokenHash) * 31;
        String username = this.username;
        int usernameHash = 0;
        if (username != null) {
            usernameHash = username.hashCode();
        }

        return result + usernameHash;
    }
}
