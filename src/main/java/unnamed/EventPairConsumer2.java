package unnamed;

public final class EventPairConsumer2<T> implements om6 {
    public static final EventPairConsumer2 INSTANCE = new EventPairConsumer2<>();

    @Override
    public final void accept(Object event) {
        ga7 pair = (ga7) event;
        ((ResultConsumer4) pair.a).accept((BaseIdentifiable) pair.b);
    }
}
