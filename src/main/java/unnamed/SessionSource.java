/*
 * Abstract base whose subclasses supply a session as an ImageUri through getSession.
 */
package unnamed;

public abstract class SessionSource {
    public abstract ImageUri getSession();
}
