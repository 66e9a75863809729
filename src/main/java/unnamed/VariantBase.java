/*
 * Holds no state or methods; only concrete subclasses can be created.
 */
package unnamed;

public abstract class VariantBase {
}
