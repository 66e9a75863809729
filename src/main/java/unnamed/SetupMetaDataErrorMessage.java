/*
 * Zero-argument function that returns a constant error message text for the metadata setup flow,
 * callable through the shared INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SetupMetaDataErrorMessage extends FunctionImpl implements NoArgFunction {
    public static final SetupMetaDataErrorMessage INSTANCE = new SetupMetaDataErrorMessage();

    public SetupMetaDataErrorMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupMetaDataFlow exception";
    }
}
