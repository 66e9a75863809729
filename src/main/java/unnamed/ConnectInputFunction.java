/*
 * Deferred action that, when invoked, connects the session config's input to an ImageProcessor and
 * returns the result wrapped by CloseableAdapter.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.*;

public final class ConnectInputFunction extends AbstractLambda implements NoArgFunction {

    public final SessionConfig2 sessionConfig;

    public final ImageProcessor processor;

    @Override
    public final Object invoke() {
        // The connection is made anew on each invoke call, not at construction.
        return CloseableAdapter.wrap(this.processor.connectInput(this.sessionConfig.input));
    }

    public ConnectInputFunction(SessionConfig2 sessionConfig, ImageProcessor processor) {
        // no-argument function
        super(0);
        this.sessionConfig = sessionConfig;
        this.processor = processor;
    }
}
