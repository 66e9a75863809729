/*
 * Interface that declares nothing beyond what Disposer provides.
 */
package unnamed;

public interface ViewModelContract extends Disposer {
}
