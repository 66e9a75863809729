/*
 * Value object holding a set of capture modes together with input and preview sizes; it is
 * compared, hashed and printed by all three fields.
 */
package unnamed;

import java.util.Set;

public final class StateHolder2 {
    public final Set<CaptureModeBase> screenZones;
    public final IntPair inputSize;

    public final IntPair previewSize;

    public StateHolder2(Set<? extends CaptureModeBase> captureModes, IntPair inputSize, IntPair previewSize) {
        this.screenZones = (Set<CaptureModeBase>) captureModes;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    /**
     * Equal when obj is also a StateHolder2 and all three fields match by Preconditions.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            if (obj instanceof StateHolder2) {
                StateHolder2 result = (StateHolder2)obj;
                if (Preconditions.areEqual(this.screenZones, result.screenZones) && Preconditions.areEqual(this.inputSize, result.inputSize) && Preconditions.areEqual(this.previewSize, result.previewSize)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Null fields count as 0. With field hashes 1, 2 and 3, the result is (1 * 31 + 2) * 31 + 3 =
     * 1026.
     */
    @Override
    public final int hashCode() {
        Set<CaptureModeBase> screenZones = this.screenZones;
        int result = screenZones != null ? screenZones.hashCode() : 0;
        IntPair inputSize = this.inputSize;
        result = (result * 31 + (inputSize != null ? inputSize.hashCode() : 0)) * 31;
        IntPair previewSize = this.previewSize;
        return result + (previewSize != null ? previewSize.hashCode() : 0);
    }

    /**
     * Prints under the label Result, with each field in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb =
                TextUtils2.newBuilder("Result(screenZones=")
                        .append(this.screenZones)
                        .append(", inputSize=")
                        .append(this.inputSize)
                        .append(", previewSize=")
                        .append(this.previewSize)
                        .append(")");
        return sb.toString();
    }
}
