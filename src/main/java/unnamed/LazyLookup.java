/*
 * Each invoke builds a new stream from the module's state, keeps the elements accepted by
 * EqualsStatePredicate and maps them with ConstantValueMapper.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyLookup extends AbstractLambda implements NoArgFunction {
    public final EffectsStateModule module;

    public LazyLookup(EffectsStateModule module) {
        super(0);
        this.module = module;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return EffectsStateModule.stateOf(this.module).filter(EqualsStatePredicate.INSTANCE).map(ConstantValueMapper.INSTANCE);
    }
}
