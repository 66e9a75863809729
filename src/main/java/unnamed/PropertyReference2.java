/*
 * Identifies a property by its owner class, its name and its getter signature. Two references are
 * equal exactly when all three match, and the hash is built from the same three fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.PropertyAccessor;
import com.belrorix.camerakit.internal.PropertyReferenceBase;

/** A reference to a property of a class, named by its getter's signature; get reads it. */
public abstract class PropertyReference2 extends PropertyReferenceBase implements KProperty1, PropertyAccessor {
    public final Class owner;
    public final String name;
    public final String signature;

    public PropertyReference2(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PropertyReference2)) {
            return false;
        }
        PropertyReference2 that = (PropertyReference2) other;
        return this.owner.equals(that.owner) && this.name.equals(that.name) && this.signature.equals(that.signature);
    }

    /**
     * Folds owner, name and signature with multiplier 31 over the same fields equals compares, so
     * equal references always hash alike.
     */
    @Override
    public int hashCode() {
        return (this.owner.hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    /**
     * Prints only the name, so references that differ in owner or signature can print the same.
     */
    @Override
    public String toString() {
        return "property " + this.name;
    }
}
