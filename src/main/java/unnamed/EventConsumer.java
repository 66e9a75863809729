/*
 * For each incoming ContentItemType, wraps its filterInfo in a NotEqualToFunction and adds that to
 * the owner's compositeDisposable.
 */
package unnamed;

public final class EventConsumer<T> implements ValueConsumer2 {
    public final ObserverBinder owner;

    @Override
    public final void accept(Object t) {
        FilterInfo filterInfo = ((ContentItemType) t).filterInfo;
        owner.compositeDisposable.add(new NotEqualToFunction(filterInfo));
    }

    public EventConsumer(ObserverBinder owner) {

        this.owner = owner;
    }
}
