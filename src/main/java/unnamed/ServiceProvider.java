/*
 * Zero-argument factory whose invoke() builds a new MediaService from the stored repository,
 * scheduler and config on every call.
 */
package unnamed;

public final class ServiceProvider extends CompiledLambda implements ZeroArgFunction {
    public final MediaConfig config;
    public final MediaRepository repository;
    public final MediaComponent scheduler;

    @Override
    public final Object invoke() {
        return new MediaService(this.repository, this.scheduler, this.config);
    }

    public ServiceProvider(MediaComponent scheduler, MediaRepository repository, MediaConfig config) {
        super(0);
        this.scheduler = scheduler;
        this.repository = repository;
        this.config = config;
    }
}
