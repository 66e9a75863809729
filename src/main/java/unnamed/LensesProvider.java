/*
 * No-argument function that chooses lens preferences from the camera context. Disabled lens
 * settings give the Noop preferences; otherwise it builds a DefaultLensesPreferences from the lens
 * source and a subscription that LensesUtils composes from the settings with no extra handles.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesProvider extends AbstractLambda implements NoArgFunction {

    public final CameraContext cameraContext;

    @Override
    public final Object invoke() {
        return cameraContext.lensesSettings().disabled ? LensesComponent.Preferences.Noop.a : new DefaultLensesPreferences(cameraContext.lensesSource(),
            LensesUtils.composeSubscriptions(cameraContext.lensesSettings(), new SubscriptionHandle[0]));
    }

    public LensesProvider(CameraContext cameraContext) {
        super(0);
        this.cameraContext = cameraContext;
    }
}
