package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PairConsumer7<T> implements om6 {
    public static final PairConsumer7 INSTANCE = new PairConsumer7<>();

    @Override
    public final void accept(Object obj) {
        ga7 pair2 = (ga7) obj;
        ((ModelStream) pair2.a).accept((ModelUpdate) pair2.b);
    }
}
