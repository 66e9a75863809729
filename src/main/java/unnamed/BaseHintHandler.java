/*
 * Abstract subclass of HintHandler that declares no members of its own.
 */
package unnamed;

public abstract class BaseHintHandler extends HintHandler {
}
