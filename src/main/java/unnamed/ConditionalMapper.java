/*
 * Maps an ElapsedEvent to an observable. An ActivateAction2 is flat-mapped through ResponseMapper4
 * over ObservableSources.source(), and any other event yields just the shared InactiveResult.
 */
package unnamed;

public final class ConditionalMapper<T, R> implements ThrowingFunction {
    public final ResultLoader owner;

    @Override
    public final Object apply(Object value) {
        ElapsedEvent event = (ElapsedEvent) value;
        return event instanceof ActivateAction2 ?
                ObservableSources.source().flatMap(new ResponseMapper4(event))
                : Observable2.just(InactiveResult.INSTANCE);
    }

    public ConditionalMapper(ResultLoader owner) {
        this.owner = owner;
    }
}
