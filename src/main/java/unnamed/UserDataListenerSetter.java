/*
 * Function that installs, on the manager passed in, a user-data listener built around this setter,
 * then returns the unit value.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class UserDataListenerSetter extends AbstractLambda implements ResultFunction {
    public final EventForwarder forwarder;

    public UserDataListenerSetter(EventForwarder eventForwarder) {
        super(1);
        this.forwarder = eventForwarder;
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object o) {
        ((LSCoreManagerWrapper) o).setUserDataListener(new UserDataListener(this));
        // Only the listener installation matters, so apply returns the shared unit value.
        return UnitValue.INSTANCE;
    }
}
