/*
 * Supplies the owner's main handler on each invoke by passing it, with owner.context, to
 * RuntimeUtils.checkNotNull and returning the result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ValueSupplier2
extends AbstractLambda implements ZeroArgFunction {


    public final MediaComponent owner;

    public ValueSupplier2(MediaComponent owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return RuntimeUtils.checkNotNull(owner.getMainHandler(), owner.context);
    }
}
