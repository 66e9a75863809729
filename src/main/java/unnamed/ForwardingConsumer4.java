/*
 * Hands the stored argument to the handle method of each accepted value that is an ActionHandler;
 * all other values are skipped.
 */
package unnamed;

public final class ForwardingConsumer4<T> implements ValueConsumer2<T>
{
    public final Object argument;
    
    @Override
    public final void accept(final T current) {
        if (current instanceof ActionHandler) {
            ((ActionSubscriber)current).handle(this.argument);
        }
    }
    
    public ForwardingConsumer4(final Object argument) {
        this.argument = argument;
    }
}
