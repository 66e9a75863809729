/*
 * Interface that adds nothing beyond what Disposer declares.
 */
package unnamed;

public interface Reporter extends Disposer {
}
