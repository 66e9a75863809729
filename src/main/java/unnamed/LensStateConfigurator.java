/*
 * Builder base for the lens image picker component; the one step it adds takes a LensStateConfig.
 */
package unnamed;

public abstract class LensStateConfigurator extends BuilderBase<LensImagePickerComponent, LensImagePickerState, LensStateConfigurator> {
    public abstract LensStateConfigurator withConfig(LensStateConfig config);
}
