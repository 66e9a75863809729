/*
 * Abstract subtype of OperationBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseOperation extends OperationBase {
}
