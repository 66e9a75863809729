/*
 * Operator on LensLoadState streams: the upstream, after k().a(), feeds both a first-selected
 * stream built through FirstSelectedMapper and a ChatStateMapper that receives this transformer
 * and that stream.
 */
package unnamed;

public final class StoreTransformer implements Operator<LensLoadState, LensLoadState> {

    public final ConfigContract store;

    public final MediaComponent schedulers;

    public StoreTransformer(ConfigContract store, MediaComponent schedulers) {
        this.store = store;
        this.schedulers = schedulers;
    }

    @Override
    public final ObservableSource<LensLoadState> apply(Observable<LensLoadState> upstream) {
        // shared is consumed twice below, once for firstSelected and once as the source being
        // mapped.
        final Observable<LensLoadState> shared = upstream.k().a();
        final Observable firstSelected = shared
                .h(FirstSelectedMapper.INSTANCE)
                .f();
        return shared.e(new ChatStateMapper(this, firstSelected));
    }

}
