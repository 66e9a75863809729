/*
 * Each invoke builds a fresh source from a SourceSupplier tied to this provider and wraps it in a
 * SourceCallable. It passes that to RxCompletable.a, then applies a with the scheduler taken from
 * the repository's schedulers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SourceBackedProvider extends CompiledLambda implements ZeroArgFunction {
    public final CompositeRepository repository;

    public SourceBackedProvider(CompositeRepository compositeRepository) {
        super(0);
        this.repository = compositeRepository;
    }

    @Override
    public final Object invoke() {
        DisposableResource source = SourceFactory.create(new SourceSupplier(this));
        return RxCompletable.a(new SourceCallable(source)).a(this.repository.schedulers.scheduler());
    }
}
