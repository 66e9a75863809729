/*
 * A subscriber of ViewConfiguration2 values that exposes shared defaults as DEFAULTS.
 */
package unnamed;

public interface ConfigSource extends ActionSubscriber<ViewConfiguration2> {
    ConfigSourceDefaults DEFAULTS = ConfigSourceDefaults.INSTANCE;
}
