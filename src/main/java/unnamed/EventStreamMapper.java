package unnamed;

public final class EventStreamMapper<T, R> implements rm6 {
    public final CombinedStreamSupplier factory;
    public final zk6 source;

    @Override
    public final Object a(Object event) {
        LensReferenceProvider ev = (LensReferenceProvider) event;
        if (ev instanceof ShowHint) {
            zk6 mapped = this.source.h(new SessionRequestMapper(this, ev));

            rm6 keySelector = qn6.a;
            jn6 collectionSupplier = jn6.INSTANCE;

            sn6.a(keySelector, "keySelector is null");
            sn6.a(collectionSupplier, "collectionSupplier is null");
            return ir4.a(new ly6(mapped, keySelector, collectionSupplier));
        } else if (ev instanceof HideHint) {
            return this.source.h(new AccountChecker(ev));
        } else {
            throw new fa7();
        }
    }

    public EventStreamMapper(CombinedStreamSupplier factory, zk6 source) {
        this.factory = factory;
        this.source = source;
    }

}
