/*
 * Gives a FlaggedOperation the supplied Boolean flag by copying it only when the flags differ;
 * other operations, or an equal flag, pass through unchanged.
 */
package unnamed;

public final class FlagAdjuster<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 status, T2 callerId) {
        Boolean retryFlag = (Boolean) callerId;
        BaseOperation r2 = (BaseOperation) status;
        if (r2 instanceof FlaggedOperation) {
            if (!Objects2.areEqual(((FlaggedOperation) r2).flag, retryFlag)) { //Is the value changing?
                FlaggedOperation r2_val = (FlaggedOperation) r2;
                r2 = FlaggedOperation.copy(r2_val.first, r2_val.second, r2_val.third, retryFlag); //Change the value
            }
        }

        return (R) r2;
    }
}
