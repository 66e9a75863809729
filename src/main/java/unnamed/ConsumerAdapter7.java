package unnamed;

public final class ConsumerAdapter7<T> implements om6 {
    public static final ConsumerAdapter7 INSTANCE = new ConsumerAdapter7();

    @Override
    public final void accept(Object t) {
        ga7 pair = (ga7)t;
        ((CommandHandler)pair.a).accept((Command)pair.b);
    }
}
