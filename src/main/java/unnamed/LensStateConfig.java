/*
 * Marker interface declaring no methods, used as a type for configuration.
 */
package unnamed;

public interface LensStateConfig {
}
