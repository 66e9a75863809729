package unnamed;

/**
 * How a view takes touches; {@link TouchListener} is the interactive kind, which carries the
 * handler the touch events go to.
 */
public abstract class TouchHandlerBase {
}
