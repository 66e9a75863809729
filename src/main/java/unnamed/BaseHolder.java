/*
 * Abstract base that combines AbstractHolder with Bindable and adds no members.
 */
package unnamed;

public abstract class BaseHolder extends AbstractHolder implements Bindable {
}
