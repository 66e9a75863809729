/*
 * Stateless singleton that ignores its input and returns an Observable of VoidValue.INSTANCE.
 */
package unnamed;

public final class ConstantMapper<T, R> implements Function {
    public static final ConstantMapper INSTANCE = new ConstantMapper<>();

    @Override
    public final Object apply(Object obj) {
        return Observable2.just(VoidValue.INSTANCE);
    }
}
