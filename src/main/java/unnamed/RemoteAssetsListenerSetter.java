/*
 * Action that installs the held remote-assets handler on the core manager wrapper it receives and
 * then returns Unit2.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class RemoteAssetsListenerSetter extends FunctionImpl implements Action {
    public final RemoteAssetsHandler listener;

    public RemoteAssetsListenerSetter(RemoteAssetsHandler listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be the core manager wrapper; any other type fails this cast.
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        StringBuilders.newBuilder("setRemoteAssetsListener: [").append(listener).append(']');
        lSCoreManagerWrapper.setRemoteAssetsListener(listener);
        return Unit2.INSTANCE;
    }
}
