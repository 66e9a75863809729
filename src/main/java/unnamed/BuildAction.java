/*
 * Each call to invoke builds a new object through builder.factory, then applies observe() and then
 * share() to it, and returns the result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BuildAction extends AbstractLambda implements NoArgFunction {
    public final ComponentBuilder12 builder;

    @Override
    public final Object invoke() {
        return this.builder.factory.build().observe().share();
    }

    public BuildAction(ComponentBuilder12 componentBuilder) {
        super(0);
        this.builder = componentBuilder;
    }
}
