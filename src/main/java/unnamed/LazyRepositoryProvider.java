/*
 * Supplies the Noop lenses repository when the context config's enabled flag is set; otherwise
 * builds a new LensRepository4 from the lens lookup and the config, with no extra Disposables.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LazyRepositoryProvider extends AbstractLambda implements ResultSupplier {
    public final CameraContext context;

    @Override
    public final Object invoke() {
        return this.context.getConfig().enabled ? LensesComponent.Repository.Noop.a_3 : new LensRepository4(this.context.getLensLookup(), LensesUtils.composeSubscriptions(this.context.getConfig(), new Disposable[0]));
    }

    public LazyRepositoryProvider(CameraContext d) {
        super(0);
        this.context = d;
    }
}
