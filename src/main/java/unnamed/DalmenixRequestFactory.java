/*
 * Component whose subscribe maps the dependencies' context stream through AttachCameraResultMapper
 * and feeds the results to the consumer from dependencies.config; observe exposes the component as
 * a stream via LensesUtils.fromProvider.
 */
package unnamed;

public final class DalmenixRequestFactory implements Component {
    public final SessionBuilder2 dependencies;

    public DalmenixRequestFactory(SessionBuilder2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Disposable subscribe() {
        Observable2 source = dependencies.context.observe();
        CoreType coreType = CoreType.DALMENIX;
        Observable2 mapped = source.map(AttachCameraResultMapper.INSTANCE);
        CoreType mappedCoreType = CoreType.DALMENIX;
        return mapped.subscribe(dependencies.config.resultConsumer());
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }
}
