/*
 * Folds the previous pair with a new content state into a new pair holding that state and a flag.
 * The flag is true only when the previous pair's first state and the new state are both
 * LoadedContentState and both pass ContentStates.isReady. If either one is not loaded, the flag is
 * false.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PairEquivalence<T1, T2, R> implements Combiner {
    public static final PairEquivalence INSTANCE = new PairEquivalence<>();

    @Override
    public final Object combine(Object obj, Object obj2) {
        ValuePair pair = (ValuePair) obj;
        ContentState currentState = (ContentState) obj2;
        ContentState lastState = (ContentState) pair.first;
        Boolean isLastStateReady = lastState instanceof LoadedContentState && ContentStates.isReady((LoadedContentState) lastState)
                && currentState instanceof LoadedContentState && ContentStates.isReady((LoadedContentState) currentState);
        return new ValuePair<>(currentState, isLastStateReady);
    }
}
