/*
 * Declares an abstract subclass of AbstractCallbackBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSpec extends AbstractCallbackBase {
}
