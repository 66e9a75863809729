/*
 * Declares an abstract generic base type bounded by ItemData, with no members of its own.
 */
package unnamed;

public abstract class BaseItem<T extends ItemData> {
}
