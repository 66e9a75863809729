/*
 * Abstract base that adds nothing to EventSourceBase and inherits all of its behavior.
 */
package unnamed;

public abstract class AbstractEventSource extends EventSourceBase {

}
