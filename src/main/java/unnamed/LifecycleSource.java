/*
 * Combines component-provider access and disposal in one type for objects that need both.
 */
package unnamed;

public interface LifecycleSource extends ComponentProvider, Disposable {
}
