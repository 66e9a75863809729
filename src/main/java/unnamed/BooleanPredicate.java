package unnamed;

public final class BooleanPredicate<T> implements sm6 {
    public static final BooleanPredicate INSTANCE = new BooleanPredicate<>();

    @Override
    public final boolean a(Object event) {
        return (Boolean) event;
    }
}
