package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SourceBackedProvider extends hd7 implements yb7 {
    public final CompositeRepository repository;

    public SourceBackedProvider(CompositeRepository compositeRepository) {
        super(0);
        this.repository = compositeRepository;
    }

    @Override
    public final Object invoke() {
        am6 source = SourceFactory.create(new SourceSupplier(this));
        return kk6.a(new SourceCallable(source)).a(this.repository.schedulers.scheduler());
    }
}
