/*
 * Maps each TrackEvent to an observable: ItemCentered gives one CenterRequest at its position,
 * EmptyDisposable2 gives the owner's mapper delayed by 1 and mapped to a constant, and any other
 * event throws ProcessorException.
 */
package unnamed;

public final class BitmojiResultMapper<T, R> implements Function {
    public final IndexedRequestMapper this$0;

    public BitmojiResultMapper(IndexedRequestMapper indexedRequestMapper) {
        this.this$0 = indexedRequestMapper;
    }

    @Override // unnamed.Function5
    public final Object apply(Object obj) {
        TrackEvent it = (TrackEvent) obj;
        if (it instanceof ItemCentered) {
            return Observable2.just(new CenterRequest(((ItemCentered) it).position));
        }
        if (it instanceof EmptyDisposable2) {
            return this.this$0.mapper.delay(1L).map(ConstantMapper10.INSTANCE);
        }
        throw new ProcessorException();
    }
}
