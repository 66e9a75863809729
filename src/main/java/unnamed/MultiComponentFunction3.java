/*
 * Casts its argument to ComponentGraph and returns whatever the wrapped factory returns for it; an
 * argument of any other type fails the cast with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class MultiComponentFunction3 extends Lambda implements ResultFunction {
    
    public final ResultFunction factory;

    public MultiComponentFunction3(ResultFunction supplier) {
        super(1);
        this.factory = supplier;
    }
    
    @Override
    public final Object apply(Object o) {
        ComponentGraph componentGraph = (ComponentGraph) o;
        TextUtils2.appendSimpleName(ComponentFactory.class, new StringBuilder("MultiComponentFactory#"));
        return factory.apply(componentGraph);
    }
}
