/*
 * Marker interface declaring no methods, used as a common type for requests.
 */
package unnamed;

public interface LensRequest {
}
