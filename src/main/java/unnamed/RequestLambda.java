/*
 * Supplier that takes the owner's rated stream, applies withDelay with 1, and maps each item
 * through a FrameMapper2 created with this lambda.
 */
package unnamed;

public final class RequestLambda extends AbstractLambda implements ResultSupplier {

    public final StateRepository2 owner;

    public RequestLambda(StateRepository2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return StateRepository2.getRated(owner).withDelay(1L).map(new FrameMapper2(this));
    }
}
