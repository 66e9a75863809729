/*
 * Reads from the holder's preference store whether the carousel capture tooltip was already shown,
 * and returns false when no value is stored.
 */
package unnamed;

public final class TooltipShownFlag extends AbstractLambda implements ResultSupplier {

    public final TooltipStateHolder stateHolder;

    @Override
    public final Object invoke() {
        return PreferenceReader.of(this.stateHolder.preferenceStore).read(ConfigKey.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN).withDefault(Boolean.FALSE);
    }

    public TooltipShownFlag(TooltipStateHolder stateHolder) {
        super(0);
        this.stateHolder = stateHolder;
    }

}
