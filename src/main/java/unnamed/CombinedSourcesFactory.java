/*
 * Supplies a LensNvResult that zips three results from the module's config, in the order third,
 * first, second, with StateZipper combining their values. Each lazy value is read on every invoke.
 */
package unnamed;

public final class CombinedSourcesFactory extends AbstractLambda implements ResultSupplier {

    public final EffectsStateModule module;

    public CombinedSourcesFactory(EffectsStateModule effectsStateModule) {
        super(0);
        this.module = effectsStateModule;
    }

    @Override
    public final Object invoke() {
        ZipUtils zipUtils = ZipUtils.instance;
        return LensNvResult.zip((LensNvResult) module.config.lazyThird.getValue(), (LensNvResult) module.config.lazyFirst.getValue(), (LensNvResult) module.config.lazySecond.getValue(),
                new StateZipper());
    }
}
