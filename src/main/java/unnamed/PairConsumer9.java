/*
 * Casts the argument to a Pair2 and feeds its FrameProcessor second value to its
 * FrameProcessorConsumer first value.
 */
package unnamed;

public final class PairConsumer9<T> implements ValueConsumer2 {

    public static final PairConsumer9 instance = new PairConsumer9<>();

    @Override
    public final void accept(Object pair) {
        Pair2<FrameProcessorConsumer, FrameProcessor> pair1 = (Pair2<FrameProcessorConsumer, FrameProcessor>) pair;
        pair1.first.accept(pair1.second);
    }
}
