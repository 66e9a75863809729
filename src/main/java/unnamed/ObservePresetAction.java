/*
 * Produces a stream of presets by mapping each config snapshot through ResultValueExtractor2 and
 * flat-mapping the result with PresetMapper, built anew on every invoke.
 */
package unnamed;

public final class ObservePresetAction extends AbstractLambda implements ResultSupplier {
    public final LensSource5 owner;

    public ObservePresetAction(LensSource5 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Observable2<DataSnapshot> configSource = owner.configSource;
        Observable2<?> presets = configSource.map(ResultValueExtractor2.INSTANCE).flatMap(PresetMapper.INSTANCE);
        return presets;
    }
}
