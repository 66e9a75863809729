/*
 * An empty class with no members; unlike a final class, it may be subclassed.
 */
package unnamed;

public class ViewModelImpl {
}
