/*
 * Each invoke maps the module's source observable through ValueExtractor and converts the result
 * to a Single, building a new chain per call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SingleFactory extends FunctionImpl implements NoArgFunction {
    public final EffectsStateModule owner;

    public SingleFactory(EffectsStateModule module) {
        super(0);
        this.owner = module;
    }

    @Override
    public final Object invoke() {
        Observable2 observable = this.owner.source.map(ValueExtractor.INSTANCE);
        CacheLogEvent cacheLogEvent = CacheLogEvent.DALMENIX;
        return observable.toSingle();
    }
}
