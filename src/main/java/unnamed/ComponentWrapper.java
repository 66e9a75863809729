/*
 * One-argument function that casts its input to ComponentGraph and returns whatever the wrapped
 * delegate returns for it.
 */
package unnamed;

public final class ComponentWrapper extends AbstractLambda implements ResultFunction {

    public final ResultFunction delegate;

    @Override
    public final Object invoke(Object obj) {
        // A non-ComponentGraph argument throws ClassCastException before the delegate runs.
        final ComponentGraph p1 = (ComponentGraph) obj;
        StringBuilder append = new StringBuilder().append("MultiComponentFactory#");
        Outline.appendSimpleName(SearchInteractor.class, append);
        return this.delegate.invoke(p1);
    }


    public ComponentWrapper(ResultFunction resultFunction) {
        super(1);
        this.delegate = resultFunction;
    }
}
