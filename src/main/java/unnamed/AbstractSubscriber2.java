/*
 * Abstract base that implements LifecycleSource and adds no members of its own.
 */
package unnamed;

public abstract class AbstractSubscriber2 implements LifecycleSource {
}
