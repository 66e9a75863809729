/*
 * A stateless singleton whose invoke creates a new EglCore2, set to GLES30 with a fresh
 * EglConfigSpec, on every call, so callers never share an instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class GlesContextFactory extends AbstractLambda implements NoArgFunction {
    public static final GlesContextFactory INSTANCE = new GlesContextFactory();

    @Override
    public final Object invoke() {
        return new EglCore2(GlesVersion.GLES30, new EglConfigSpec());
    }

    public GlesContextFactory() {
        super(0);
    }
}
