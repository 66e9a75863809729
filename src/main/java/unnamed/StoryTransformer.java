/*
 * Transformer that combines each upstream item with the source stream, first passed through
 * d(SharedInstance.INSTANCE), using Unit2.INSTANCE as the combiner. It then maps the results
 * through a StoryMapper given this instance, so the mapper can read source and flag.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryTransformer implements ObservableSourceTransformer<AbstractLensMapper, AbstractLensMapper> {
    public final BridgedObservable<SourceItem> source;
    public final boolean flag;

    public StoryTransformer(BridgedObservable<SourceItem> source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final ObservableItemSource<AbstractLensMapper> a(BridgedObservable<AbstractLensMapper> f) {
        return BridgedObservable.a(f, source.d(SharedInstance.INSTANCE), Unit2.INSTANCE).e(new StoryMapper(this));
    }
}
