/*
 * Abstract base that adds nothing to SignalBase and inherits all of its behavior.
 */
package unnamed;

public abstract class AbstractSignal extends SignalBase {
}
