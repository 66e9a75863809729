/*
 * Supplies a fixed text label for an async flow's subscription, and INSTANCE lets callers share
 * one stateless supplier.
 */
package unnamed;

public final class AsyncFlowSubscriptionTag extends LambdaBase implements ResultSupplier {

    public static final AsyncFlowSubscriptionTag INSTANCE = new AsyncFlowSubscriptionTag();

    public AsyncFlowSubscriptionTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "async flow onSubscription";
    }

}
