/*
 * Abstract and empty, so it can only be used through subclasses.
 */
package unnamed;

public abstract class ValueBase {
}
