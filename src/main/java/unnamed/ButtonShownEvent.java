/*
 * Value object for a button-shown event that carries one lens identifier; equality, hash and text
 * form all come from lensId alone.
 */
package unnamed;

public final class ButtonShownEvent extends ValueObject {

    public final NonEmptyString lensId;

    public ButtonShownEvent(NonEmptyString nonEmptyString) {
        this.lensId = nonEmptyString;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another ButtonShownEvent whose lensId
        // Preconditions.areEqual accepts counts as equal.
        if (this != other) {
            if (other instanceof ButtonShownEvent) {
                if (Preconditions.areEqual(lensId, ((ButtonShownEvent) other).lensId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = lensId;
        // A null lensId hashes to 0.
        return nonEmptyString != null ? nonEmptyString.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Produces text of the form ButtonShown(lensId=...).
        return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("ButtonShown(lensId="), lensId, ")");
    }
}
