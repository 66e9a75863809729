/*
 * Combines three providers. observe wraps this object through Sources.fromProvider. subscribe
 * starts the second provider's stream and maps the first provider's builder through
 * ResultTypeMapper and then the third provider's consumer. Both results go into one
 * CompositeDisposable2, which subscribe returns.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComposedSource implements Component {
    public final ResultBuilderProvider firstProvider;
    public final InfoCardComponent secondProvider;
    public final CachedDataSource thirdProvider;

    public ComposedSource(ResultBuilderProvider firstProvider, InfoCardComponent secondProvider, CachedDataSource thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Observable2<Object> observe() {
        return Sources.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 composite = new CompositeDisposable2();
        composite.add(secondProvider.observe().subscribe());
        composite.add(firstProvider.config.getBuilder().map(ResultTypeMapper.INSTANCE).map(thirdProvider.getConsumer()));
        return composite;
    }
}
