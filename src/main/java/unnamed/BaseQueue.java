/*
 * Abstract base whose subclasses must be disposable. It adds no members of its own.
 */
package unnamed;

public abstract class BaseQueue implements Disposable {
}
