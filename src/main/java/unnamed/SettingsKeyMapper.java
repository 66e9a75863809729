/*
 * Function reporting as a Boolean whether a string equals the sticker value in the experiment
 * settings, which are read again at each call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SettingsKeyMapper extends AbstractLambda implements UnaryFunction {
    public final PostRunnable2 settings;

    @Override
    public final Object invoke(Object o) {
        return Checks.areEqual((String) o, settings.experimentSettings.sticker);
    }

    public SettingsKeyMapper(PostRunnable2 settings) {
        super(1);
        this.settings = settings;
    }
}
