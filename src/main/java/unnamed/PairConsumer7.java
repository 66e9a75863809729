/*
 * Consumer that unpacks a SerializablePair and gives its second element to the ModelStream held in
 * its first.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PairConsumer7<T> implements RxConsumer {
    public static final PairConsumer7 INSTANCE = new PairConsumer7<>();

    @Override
    public final void accept(Object obj) {
        // A value of any other type fails this cast with ClassCastException.
        SerializablePair pair2 = (SerializablePair) obj;
        ((ModelStream) pair2.a).accept((ModelUpdate) pair2.b);
    }
}
