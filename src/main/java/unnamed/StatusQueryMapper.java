/*
 * Turns a feed source into a stream of Booleans. Items that pass the first filter and are
 * DefaultOptions become true. Items that pass the second filter and are LensEvent become false.
 * The two streams are merged.
 */
package unnamed;

public final class StatusQueryMapper<T, R> implements ThrowingFunction {
    public static final StatusQueryMapper INSTANCE = new StatusQueryMapper<>();

    @Override
    public final Object apply(Object value) {
        FeedSource handler = (FeedSource) value;
        Observable2 orLoaded = handler.getDataStream().filter(InstanceOfPredicate8.INSTANCE)
                .ofType(DefaultOptions.class).map(AlwaysTrueMapper.INSTANCE);

        Observable2 orUnloaded = handler.getDataStream().filter(LensEventPredicate.INSTANCE)
                .ofType(LensEvent.class).map(AlwaysFalseFunction.INSTANCE);

        return Observable2.merge(orLoaded, orUnloaded);
    }
}
