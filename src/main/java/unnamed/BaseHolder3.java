/*
 * Abstract base whose constructor passes null for both HolderBase constructor arguments.
 */
package unnamed;

public abstract class BaseHolder3 extends HolderBase {
    protected BaseHolder3() {
        super(null, null);
    }
}
