package unnamed;

public final class ToEmptyResult<T, R> implements rm6 {
    public static final ToEmptyResult INSTANCE = new ToEmptyResult<>();

    @Override
    public final Object a(Object obj) {
        if (((ProcessingState) obj) instanceof ProcessingState) {
            return EmptyResult.INSTANCE;
        }
        throw new fa7();
    }
}
