package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryTransformer implements dl6<AbstractLensMapper, AbstractLensMapper> {
    public final zk6<SourceItem> source;
    public final boolean flag;

    public StoryTransformer(zk6<SourceItem> source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final cl6<AbstractLensMapper> a(zk6<AbstractLensMapper> f) {
        return zk6.a(f, source.d(SharedInstance.INSTANCE), Unit2.INSTANCE).e(new StoryMapper(this));
    }
}
