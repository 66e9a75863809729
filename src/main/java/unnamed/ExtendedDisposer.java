/*
 * Marker interface that extends Disposer without adding any members.
 */
package unnamed;

public interface ExtendedDisposer extends Disposer {
}
