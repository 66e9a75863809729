/*
 * Abstract controller with a name, a start and stop lifecycle, and event dispatch.
 */
package unnamed;

public abstract class NavigationController {
    public abstract void dispatch(EventHandler3 eventHandler3);

    public abstract String getName();

    public abstract void start();

    public abstract void stop();
}
