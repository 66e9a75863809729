/*
 * Abstract type that adds nothing to BaseOperation2; subclasses supply all behavior.
 */
package unnamed;

public abstract class AbstractOperation extends BaseOperation2 {

}
