/*
 * Function that takes a throwable and returns whether the retry policy treats it as retryable.
 */
package unnamed;

public final class ErrorHandlerFunction extends AbstractLambda implements UnaryFunction {
    public final RetryPolicyHolder retryPolicy;

    public ErrorHandlerFunction(RetryPolicyHolder retryPolicy) {
        super(1);
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return this.retryPolicy.isRetryable(th);
    }
}
