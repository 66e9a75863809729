/*
 * Supplier that derives a stream from the owner's camera state, keeps only the items
 * MediaTypeFilter accepts and maps each through ConstantSupplierMapper; each call builds a new
 * chain.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultMapper23
extends AbstractLambda implements NoArgFunction {


    public final EffectsStateModule owner;

    public ResultMapper23(EffectsStateModule owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.cameraState.
            filter(MediaTypeFilter.INSTANCE).
            map(ConstantSupplierMapper.INSTANCE);
    }
}
