/*
 * A shared singleton function object: its constructor passes 5 to AbstractFunction and adds
 * nothing else.
 */
package com.belrorix.camerakit.internal;

public final class FiveArgLambda extends AbstractFunction implements FiveArgFunctionMarker {
    public static final FiveArgLambda INSTANCE = new FiveArgLambda();

    public FiveArgLambda() {
        super(5);
    }
}
