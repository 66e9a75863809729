/*
 * Supplier that on each invoke asks the media component to create a handler bound to the looper
 * thread from Schedulers.
 */
package unnamed;

public final class SessionProviderLambda extends LambdaBase implements ResultSupplier {
    public final MediaComponent mediaComponent;

    @Override
    public final Object invoke() {
        MediaComponent component = this.mediaComponent;
        Schedulers instance = Schedulers.instance;
        return component.createHandler(Schedulers.looperThread());
    }

    public SessionProviderLambda(MediaComponent component) {
        super(0);
        this.mediaComponent = component;
    }
}
