/*
 * One-argument function that registers the mapper's interfaceHelper as the client interface
 * listener on the LSCoreManagerWrapper it receives. It then returns UnitValue.INSTANCE.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ClientListenerSetter extends AbstractLambda implements ResultFunction {
    public final ClientInterfaceMapper mapper;

    public ClientListenerSetter(ClientInterfaceMapper clientInterfaceMapper) {
        super(1);
        this.mapper = clientInterfaceMapper;
    }

    @Override
    public final Object invoke(Object o) {
        ((LSCoreManagerWrapper) o).setClientInterfaceListener(this.mapper.interfaceHelper);
        return UnitValue.INSTANCE;
    }
}
