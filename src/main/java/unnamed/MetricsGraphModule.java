/*
 * Component whose subscription bundles two streams into one composite disposable, so disposing the
 * returned value stops both.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MetricsGraphModule implements Component {
    public final ProcessorBuilder builder;
    public final ComponentProvider5 provider;
    public final CameraStateSource stateSource;


    @Override
    public final Disposable subscribe() {
        final CompositeDisposable2 disposables = new CompositeDisposable2();
        disposables.add(provider.subscribe());
        // Only EmptyResult2 states pass; each is replaced by the constant mapper's output and
        // pushed into the builder context's consumer.
        disposables.add(this.stateSource.stateSingle.ofType(EmptyResult2.class)
                .map(ConstantMapper11.INSTANCE)
                .subscribe(builder.context.consumer()));
        return disposables;
    }

    public MetricsGraphModule(ProcessorBuilder builder, ComponentProvider5 provider, CameraStateSource stateSource) {
        this.builder = builder;
        this.provider = provider;
        this.stateSource = stateSource;
    }

    @Override
    public final Observable2<Object> observe() {
        // Observation is delegated to a utility built from this component.
        return LensesUtils.fromProvider(this);
    }

}
