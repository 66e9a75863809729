/*
 * Zero-argument task that asks its MediaComponent to create a handler on the looper thread
 * supplied by Schedulers, and returns that handler.
 */
package unnamed;

public final class ProfileLoaderTask extends AbstractLambda implements ResultSupplier {

    public final MediaComponent loader;

    public ProfileLoaderTask(MediaComponent loader) {
        super(0);

        this.loader = loader;
    }

    @Override
    public final Object invoke() {

        Schedulers instance = Schedulers.INSTANCE;
        return loader.createHandler(Schedulers.looperThread());

    }

}
