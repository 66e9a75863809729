/*
 * Maps an integer to the result of pushing a ViewParams onto the downstream observable. The params
 * carry the integer, the ExplorerComposer class and the view factory from the component's explorer
 * dependencies.
 */
package unnamed;

public final class IntegerToRequestMapper<T, R> implements ThrowingFunction
{
    public final Observable2 downstream;
    public final ExplorerComponentHolder component;

    public IntegerToRequestMapper( final ExplorerComponentHolder component, final Observable2 downstream )
    {
        this.component = component;
        this.downstream = downstream;
    }

    @Override
    public Object apply( final Object t )
    {
        int i = ( Integer ) t;
        Observable2 controller = downstream;
        Class targetComposerClass = ExplorerComposer.class;
        // Fails with this message when no view factory is present, before anything is pushed.
        ResultFunction factory = Preconditions2.checkNotNull( ( ( ExplorerDependencies ) ( ( ExplorerComponent ) component.getComponent() ).dependencies ).viewFactory, "Cannot return null from a non-@Nullable component method" );
        return controller.push( new ViewParams( i, targetComposerClass, factory, false, true ) );
    }
}
