/*
 * Class with no state whose toString returns a fixed message.
 */
package unnamed;

public final class UnusedServiceConfig {

    @Override
    public final String toString() {
        return "service config is unused";
    }
}
