/*
 * Abstract subtype of ServiceBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseMessage extends ServiceBase {
}
