/*
 * Each invoke posts a ReleaseRunnable3 bound to this poster onto the handler held by the
 * HandlerHost and returns the post call's result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MainThreadPoster extends FunctionImpl implements NoArgFunction {
    public final HandlerHost handler;

    @Override
    public final Object invoke() {
        return HandlerHost.getHandler(this.handler).post(new ReleaseRunnable3(this));
    }

    public MainThreadPoster(HandlerHost handler) {
        super(0);
        this.handler = handler;
    }
}
