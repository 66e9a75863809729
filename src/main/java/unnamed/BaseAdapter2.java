/*
 * Abstract subtype of AbstractEventSource that adds no fields or methods.
 */
package unnamed;

public abstract class BaseAdapter2 extends AbstractEventSource {
}
