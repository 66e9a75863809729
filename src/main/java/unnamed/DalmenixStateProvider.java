/*
 * Lazily builds a single from the owner's session stream. Each session is switched through the
 * transforms, flat-mapped to results, then switched through a delayed mapping, and the result is
 * turned into a single.
 */
package unnamed;

public final class DalmenixStateProvider extends AbstractLambda implements ResultSupplier {

    public final DalmenixComponent owner;

    @Override
    public Object invoke() {
        Observable2 sessions = owner.sessionProvider.switchMap(DalmenixTransforms.INSTANCE);
        CacheLogEvent event = CacheLogEvent.DALMENIX;
        Observable2 results = sessions
                .flatMap(new ResultMapper9(this))
                .switchMap(new DelayedMapper(this));
        CacheLogEvent resultEvent = CacheLogEvent.DALMENIX;
        return results.toSingle();
    }

    public DalmenixStateProvider(DalmenixComponent owner) {
        super(0);
        this.owner = owner;
    }

}
