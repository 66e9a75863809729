/*
 * Wraps each ComponentGraph it receives, together with the stored SessionProvider, in a new
 * ClientInterfaceMapper.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SessionMapper4 extends AbstractLambda implements ResultFunction {
    public final SessionProvider provider;

    public SessionMapper4(SessionProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object apply(Object o) {
        ComponentGraph it = (ComponentGraph) o;

        return new ClientInterfaceMapper(it, provider);
    }

}
