/*
 * Marker interface declaring no methods; implementations carry any data themselves.
 */
package unnamed;

public interface LensGroupChange {
}
