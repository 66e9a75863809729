/*
 * Builds an image picker component from the given dependencies. The builder produces an
 * ImagePickerComponentFactory, whose events are set to an empty stream and whose camera states are
 * set to a stream of the single CameraState.EMPTY. create then runs with PickerOptions.DEFAULT.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ServiceFactory2 {
    public static ImagePickerComponent createComponent(ImagePickerDependencies dependencies) {
        BuilderBase builder = LensImagePickerComponent.builder();
        builder.dependencies = dependencies;
        Object o = builder.build(dependencies);
        Observable2 empty = Preconditions.onAssembly(EmptyValue.EMPTY);
        // The built object must be an ImagePickerComponentFactory, or this cast throws
        // ClassCastException.
        ImagePickerComponentFactory component = (ImagePickerComponentFactory) o;
        if (empty == null) {
            throw null;
        }
        component.events = empty;
        Observable2 cameraStates = Observable2.just(CameraState.EMPTY);
        if (cameraStates == null) {
            throw null;
        }
        component.cameraStates = cameraStates;
        return component.create(PickerOptions.DEFAULT);
    }
}
