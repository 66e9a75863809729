/*
 * Lazily called supplier that flat-maps the owner's source through a LoginStateMapper bound to
 * this supplier and drops consecutive equal results.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DalmenixTaskSupplier
extends AbstractLambda implements NoArgFunction {


    public final TrackingStateGate owner;

    public DalmenixTaskSupplier(TrackingStateGate owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Observable2 source = owner.source;

        Observable2 state =
        source.flatMap(new LoginStateMapper(this));

        CacheLogEvent event =
        CacheLogEvent.DALMENIX;

        return state.distinctUntilChanged();
    }
}
