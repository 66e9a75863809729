/*
 * Immutable pair of a TjDelegateBase result and a ready flag. Equality, hashing and text output
 * all use both fields, so two instances with equal results and the same flag count as equal.
 */
package unnamed;

public final class ActivatedResultWithLensState {

    public final TjDelegateBase result;
    public final boolean ready;

    public ActivatedResultWithLensState(TjDelegateBase result, boolean ready) {
        this.result = result;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivatedResultWithLensState)) {
            return false;
        }

        ActivatedResultWithLensState y = (ActivatedResultWithLensState) other;
        return Preconditions.areEqual(result, y.result) && ready == y.ready;
    }

    @Override
    public final int hashCode() {
        // A null result hashes as 0; for example, a null result with ready true gives 0 * 31 + 1 =
        // 1.
        int result = this.result != null ? this.result.hashCode() : 0;
        return result * 31 + (ready ? 1 : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("ActivatedResultWithLensState(result=")
                .append(result)
                .append(", ready="), ready, ")");
    }
}
