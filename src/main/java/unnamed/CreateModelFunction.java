/*
 * Stateless shared supplier; every invoke creates a new DateTimeValue, so callers never share one
 * instance.
 */
package unnamed;

public final class CreateModelFunction extends AbstractLambda implements ResultSupplier {
    public static final CreateModelFunction INSTANCE = new CreateModelFunction();

    public CreateModelFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DateTimeValue();
    }
}
