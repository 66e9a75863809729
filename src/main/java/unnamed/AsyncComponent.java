/*
 * Component whose observe goes through LensesUtils. Its subscribe runs two streams side by side:
 * the injected observable, and the builder's configured action followed by a ResultHandler2 bound
 * to this component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AsyncComponent implements Component {

    public final AsyncBuilder builder;
    public final Observable2 observable;
    public final Component component;

    public AsyncComponent(AsyncBuilder builder, Observable2 observable, Component component) {
        this.builder = builder;
        this.observable = observable;
        this.component = component;
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        // Both subscriptions are collected in one composite, so the caller holds a single handle
        // for the pair.
        CompositeDisposable2 compositeDisposable = new CompositeDisposable2();
        Disposable disposable = this.observable.ignoreElements();
        compositeDisposable.add(disposable);
        Disposable comp2 = this.builder.config.action.andThen(new ResultHandler2(this)).ignoreElements();
        compositeDisposable.add(comp2);
        return compositeDisposable;
    }
}
