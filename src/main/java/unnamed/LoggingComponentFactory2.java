/*
 * Single-argument function that casts its input to ComponentGraph and returns whatever the wrapped
 * ResultFunction produces for it.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LoggingComponentFactory2 extends AbstractLambda implements ResultFunction {
    public final ResultFunction delegate;

    public LoggingComponentFactory2(ResultFunction resultFunction) {
        super(1);
        this.delegate = resultFunction;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a ComponentGraph throws ClassCastException before the delegate runs.
        ComponentGraph componentGraph = (ComponentGraph) obj;
        StringBuilder sbNewBuilder = TextUtils2.newBuilder("MultiComponentFactory#");
        TextUtils2.appendSimpleName(LSCoreManagerWrapper.class, sbNewBuilder);
        return this.delegate.apply(componentGraph);
    }
}
