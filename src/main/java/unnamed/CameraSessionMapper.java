/*
 * Function that turns a CoreModule into a CameraSession. It combines that module with the lens
 * core and both schedulers from the context, plus the two collaborators captured at construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraSessionMapper extends AbstractLambda implements ResultFunction {

    public final CameraContext cameraKitComponent;
    public final ResultProvider2 instance;
    public final ResultMapper6 cameraValues;

    public CameraSessionMapper(CameraContext cameraContext, ResultProvider2 instance, ResultMapper6 cameraValues) {
        super(1);
        this.cameraKitComponent = cameraContext;
        this.instance = instance;
        this.cameraValues = cameraValues;
    }

    @Override
    public final Object apply(Object obj) {
        CoreModule coremodule = (CoreModule)obj;
        // The lens core and schedulers are read from the context on every call rather than stored
        // once.
        return new CameraSession(coremodule, this.cameraKitComponent.lensCore(), this.instance, this.cameraValues, this.cameraKitComponent.mainScheduler(), this.cameraKitComponent.workScheduler());
    }
}
