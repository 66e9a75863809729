/*
 * Interface extending Disposer with no additional members.
 */
package unnamed;

public interface LensSignal extends Disposer {
}
