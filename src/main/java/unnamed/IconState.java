/*
 * An abstract base whose subclasses turn one object into another through apply.
 */
package unnamed;

public abstract class IconState {
    public abstract Object apply(Object t);
}
