package unnamed;

public final class NotIdentityFilter<T> implements Filter {
    public static final NotIdentityFilter INSTANCE = new NotIdentityFilter<>();

    @Override
    public final boolean test(Object obj) {
        return !(((BaseMapper) obj) instanceof IdentityFunction5);
    }
}
