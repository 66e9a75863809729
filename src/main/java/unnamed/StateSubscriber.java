/*
 * Component that binds sourceObservable when a SubscribeEvent arrives and keeps the resulting
 * Disposable in stateRef. stateRef starts with DisposedDisposable.INSTANCE. subscribe passes null
 * with stateRef's slot to DisposableHelper and returns stateRef itself as the Disposable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateSubscriber implements EventFilter, Component {
    public final Observable<ComponentProvider> sourceObservable;
    public final dm6 stateRef;

    @Override
    public final boolean matches(EmptyBase emptyBase) {
        Disposable disposable = this.stateRef.a();
        // only subscribe while the current subscription is still live (or absent)
        boolean result = disposable == null || !disposable.g();
        // Events other than SubscribeEvent return false without binding, even when the state check
        // passes.
        if (result && ((emptyBase instanceof SubscribeEvent))) {
            dm6 ref = this.stateRef;
            // The event is wrapped in EventBinding for the source chain, and the resulting
            // Disposable goes to DisposableHelper together with stateRef's slot.
            Disposable subscription = this.sourceObservable.d(new EventBinding(emptyBase)).n();

            DisposableHelper.a(ref.a, subscription);
            return true;
        }
        return false;
    }

    @Override
    public final Disposable subscribe() {
        dm6 disposable = this.stateRef;
        Disposable newValue = null;
        DisposableHelper.a(disposable.a, newValue);
        return disposable;
    }

    @Override
    public final Observable2<Object> observe() {
        Observable2<Object> observable = LensesUtils.fromProvider(this);
        return observable;
    }

    public StateSubscriber(Observable<ComponentProvider> sourceObservable) {
        this.sourceObservable = sourceObservable;
        this.stateRef = new dm6(DisposedDisposable.INSTANCE);
    }

}
