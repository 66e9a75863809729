/*
 * On each invoke, takes the relay of holder through StreamHolder.relayOf, transforms it with a
 * TransformResultMapper built around this invoker, and returns the shared result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ObservableBuilderInvoker extends AbstractLambda implements NoArgFunction {
    public final StreamHolder holder;

    @Override
    public final Object invoke() {
        return StreamHolder.relayOf(this.holder).transform(new TransformResultMapper(this)).share();
    }

    public ObservableBuilderInvoker(StreamHolder streamHolder) {
        super(0);
        this.holder = streamHolder;
    }
}
