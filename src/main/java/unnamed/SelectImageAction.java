/*
 * Action that selects an image by a Singletons identifier. It is a value type whose equality, hash
 * and string form depend only on that identifier.
 */
package unnamed;

public final class SelectImageAction extends BaseAction {

    public final Singletons identifier;

    public SelectImageAction(Singletons identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object o) {
        // Returns true for the same reference or for another SelectImageAction with an identifier
        // that Preconditions.areEqual accepts; otherwise false.
        if (this != o) {
            if (o instanceof SelectImageAction) {
                SelectImageAction other = (SelectImageAction) o;
                if (Preconditions.areEqual(identifier, other.identifier)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Singletons identifier = this.identifier;
        // A null identifier hashes to 0, so the hash stays defined for actions built with null.
        if (identifier != null) {
            return identifier.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "SelectImage(identifier=" + identifier + ")";
    }

}
