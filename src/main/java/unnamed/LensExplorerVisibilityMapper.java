/*
 * Maps a visibility flag to an observable of explorer text. When visible, an RxCompletable prefix
 * is combined with an observable of ShownText holding the request's text. When hidden, it yields
 * HiddenText.INSTANCE.
 */
package unnamed;

public final class LensExplorerVisibilityMapper<T, R> implements ValueFunction {
    public final ReadyFlowMapper owner;
    public final ExplorerRequest request;

    public LensExplorerVisibilityMapper(ReadyFlowMapper readyFlowMapper, ExplorerRequest request) {
        this.owner = readyFlowMapper;
        this.request = request;
    }

    @Override
    public final Object a(Object visible) {
        BridgedObservable result;
        // The input is unboxed to boolean, so a null input throws NullPointerException.
        if ((Boolean) visible) {
            LensExplorerState state = LensStateStore2.stateOf(this.owner.owner.context);
            NonEmptyString str = ShowExplorerRequest.currentKey();
            DefaultLensExplorerState visibleFor = (DefaultLensExplorerState) state;
            RxCompletable prefix;
            // Only when the current key equals the SHOW_LENS_EXPLORER key is the prefix built from
            // the state's count through CountMapper. Any other key uses the ap6.a completable.
            if (NullSafeEquals.a(str, LensExplorerScreen.SHOW_LENS_EXPLORER.key())) {
                vk6 source = visibleFor.count.g();
                CountMapper mapper = new CountMapper<>(visibleFor);
                NullSafeObjects.a(mapper, "mapper is null");
                prefix = Preconditions2.a(new av6(source, mapper));
            } else {
                prefix = Preconditions2.a(ap6.a);
            }
            // The request is cast to ShowExplorerRequest, so any other request type fails here
            // with ClassCastException.
            result = prefix.a(BridgedObservable.c(new ShownText(((ShowExplorerRequest) this.request).text)));
        } else {
            result = BridgedObservable.c(HiddenText.INSTANCE);
        }
        return result;
    }
}
