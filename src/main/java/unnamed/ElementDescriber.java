/*
 * One-argument function that renders a collection element as text, giving "(this Collection)" when
 * the element is the collection itself.
 */
package unnamed;

public final class ElementDescriber extends AbstractLambda implements ResultFunction {
    public final java.util.Collection collection;

    public ElementDescriber(java.util.Collection collection) {
        super(1);
        this.collection = collection;
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object it) {
        // Identity (==) is used, so only the very same collection object gets the placeholder; a
        // null element becomes "null" through String.valueOf.
        return it == this.collection ? "(this Collection)" : String.valueOf(it);
    }
}
