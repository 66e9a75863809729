/*
 * Contract that reports readiness and activity, and exposes a NetworkType controller.
 */
package unnamed;

public interface ActivityGate {

    boolean isReady();

    NetworkType getController();

    boolean isActive();
}
