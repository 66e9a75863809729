/*
 * Installs the frame processor's persistence listener on the core manager wrapper passed to apply,
 * and returns UnitValue.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class SetPersistenceListenerFunction extends AbstractLambda implements ResultFunction {
    public final ProcessFrame processFrame;

    public SetPersistenceListenerFunction(ProcessFrame processFrame) {
        super(1);
        this.processFrame = processFrame;
    }

    @Override
    public final Object apply(Object obj) {
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        TextUtils2.newBuilder("setPersistenceListener, persistenceListener: [").append(ProcessFrame.getPersistenceListener(this.processFrame)).append(']');
        // The listener is read from processFrame at call time, so each apply installs whatever
        // listener the processor holds at that moment.
        lsCoreManagerWrapper.setPersistenceListener(ProcessFrame.getPersistenceListener(this.processFrame));
        return UnitValue.INSTANCE;
    }
}
