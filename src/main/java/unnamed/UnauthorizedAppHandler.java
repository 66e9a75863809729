/*
 * Status handler: when the status code equals the UNAUTHORIZED code, it sends the consumer an
 * UnauthorizedApplicationException built from the app info's id and reason. It returns the unit
 * value in every case.
 */
package unnamed;

import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;

public final class UnauthorizedAppHandler extends AbstractLambda implements ResultFunction {
    public final Consumer consumer;
    public final ApplicationInfo2 state;

    @Override
    public final Object apply(Object obj) {
        if (((Status2) obj).code == Status2.UNAUTHORIZED.code) {
            Consumer consumer = this.consumer;
            ApplicationInfo info = state.appInfo;
            consumer.accept(new UnauthorizedApplicationException(info.applicationId, info.reason));
        }
        return UnitValue.INSTANCE;
    }

    public UnauthorizedAppHandler(Consumer consumer, ApplicationInfo2 appState) {
        super(1);
        this.consumer = consumer;
        this.state = appState;
    }
}
