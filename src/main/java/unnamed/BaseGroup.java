/*
 * Abstract subclass of AbstractGroup that adds no members and serves as a shared base type.
 */
package unnamed;

public abstract class BaseGroup extends AbstractGroup {
}
