/*
 * Value object for a shown state identified by a lens id; equality, hashing and text form all come
 * from that one field.
 */
package unnamed;

public final class Shown extends BaseShownState {
    public final NonEmptyString lensId;

    public Shown(NonEmptyString nonEmptyString) {
        this.lensId = nonEmptyString;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity is checked first; otherwise only another Shown with an equal lensId matches, so
        // other BaseShownState types never equal it.
        if (this != obj) {
            if (obj instanceof Shown) {
                Shown shown = (Shown) obj;
                if (Preconditions.areEqual(this.lensId, shown.lensId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        NonEmptyString nonEmptyString = this.lensId;
        // A null lensId hashes to 0 rather than throwing.
        if (nonEmptyString != null) {
            return nonEmptyString.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("Shown(lensId="), this.lensId, ")");
    }
}
