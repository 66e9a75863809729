/*
 * Abstract subtype of Bundle2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends Bundle2 {
}
