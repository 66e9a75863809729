/*
 * Abstract BaseCameraState subtype with no members; TypePredicate tests values against it.
 */
package unnamed;

public abstract class ConnectionEvent extends BaseCameraState {
}
