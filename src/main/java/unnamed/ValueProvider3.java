/*
 * No-argument function that, on each invoke, has the given MediaComponent create a handler from
 * the Schedulers main handler factory.
 */
package unnamed;

public final class ValueProvider3 extends AbstractLambda implements ResultSupplier {

    public final MediaComponent source;

    @Override
    public final Object invoke() {
        final MediaComponent observable = source;
        Schedulers schedulers = Schedulers.instance;
        return observable.createHandler(Schedulers.mainHandlerFactory());
    }

    public ValueProvider3(MediaComponent source) {
        super(0);
        this.source = source;
    }
}
