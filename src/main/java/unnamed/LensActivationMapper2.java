/*
 * Ignores its input and records in the component's settings that camera lenses are activated,
 * returning the result of committing that edit; each apply writes the flag again.
 */
package unnamed;

public final class LensActivationMapper2<T, R> implements Function {
    public final ConfidentialLabelComponent component;

    public LensActivationMapper2(ConfidentialLabelComponent component) {
        this.component = component;
    }

    @Override
    public final Object apply(Object obj) {
        return ConfidentialLabelComponent.getSettings(component).edit().putBoolean(LensNvKey.CAMERA_LENSES_ACTIVATED, true).commit();
    }
}
