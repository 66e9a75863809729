/*
 * Shared consumer that casts each value to TypedItem and hands it to the no-op consumer from
 * Consumers.getNoOpConsumer; a non-TypedItem value fails the cast.
 */
package unnamed;

public final class NoOpTypedConsumer implements TypedConsumer, Consumer2
{
    public static final NoOpTypedConsumer INSTANCE = new NoOpTypedConsumer();
    public final Consumer2<TypedItem> delegate = Consumers.getNoOpConsumer();

    @Override
    public final void accept(Object obj)
    {
        TypedItem item = (TypedItem) obj;
        delegate.accept(item);
    }
}
