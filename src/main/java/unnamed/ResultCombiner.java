/*
 * When the flag is true, unwraps a pair candidate's payload into a wrapped candidate; otherwise it
 * returns the candidate unchanged.
 */
package unnamed;

public final class ResultCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public R apply(T1 flag, T2 value) {
        Candidate candidate = (Candidate) value;
        if ((Boolean) flag && candidate instanceof PairBase) {
            return (R) new WrappedCandidate(((PairBase) candidate).getPayload());
        }
        return (R) candidate;
    }

}
