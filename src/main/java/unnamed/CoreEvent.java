/*
 * Immutable value object holding eight interaction measurements. equals, hashCode and toString
 * cover all eight fields. Two events are equal exactly when every field matches, and equal events
 * always produce equal hash codes.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CoreEvent {

    public final String interactionName;

    public final int count;

    public final int maxTimeCount;

    public final double totalTime;

    public final double maxTime;

    public final String interactionValue;

    public final int sequence;

    public final boolean isFrontFacedCamera;

    public CoreEvent(String interactionName, int count,
                     int maxTimeCount, double totalTime,
                     double maxTime, String interactionValue,
                     int sequence, boolean isFrontFacedCamera) {
        this.interactionName = interactionName;
        this.count = count;
        this.maxTimeCount = maxTimeCount;
        this.totalTime = totalTime;
        this.maxTime = maxTime;
        this.interactionValue = interactionValue;
        this.sequence = sequence;
        this.isFrontFacedCamera = isFrontFacedCamera;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; any object that is not a CoreEvent is unequal.
        if (this != o) {
            if (o instanceof CoreEvent) {
                CoreEvent other = (CoreEvent) o;
                // Double.compare is used so that NaN equals NaN while 0.0 differs from -0.0, which
                // matches the bit patterns hashed below.
                if (NullSafeEquals.a(this.interactionName, other.interactionName) && this.count == other.count && this.maxTimeCount == other.maxTimeCount && Double.compare(this.totalTime, other.totalTime) == 0 && Double.compare(this.maxTime, other.maxTime) == 0 && NullSafeEquals.a(this.interactionValue, other.interactionValue) && this.sequence == other.sequence && this.isFrontFacedCamera == other.isFrontFacedCamera) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String interactionName = this.interactionName;
        // Standard 31-multiplier chain in field order; a null string contributes 0.
        int result = (((interactionName != null ? interactionName.hashCode() : 0) * 31 + this.count) * 31 + this.maxTimeCount) * 31;
        // Each double's 64 bits are folded to an int by xoring the high and low halves. For
        // example, 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000.
        long totalTimeBits = Double.doubleToLongBits(this.totalTime);
        long maxTimeBits = Double.doubleToLongBits(this.maxTime);
        String interactionValue = this.interactionValue;
        int result1 = ((((result + (int) (totalTimeBits ^ totalTimeBits >>> 32)) * 31
                + (int) (maxTimeBits ^ maxTimeBits >>> 32)) * 31
                + (interactionValue != null ? interactionValue.hashCode() : 0)) * 31 + this.sequence) * 31;
        int frontFaced = this.isFrontFacedCamera ? 1 : 0;
        // Adds 1 when isFrontFacedCamera is true and 0 otherwise.
        return result1 + (frontFaced != 0 ? 1 : frontFaced);
    }

    @Override
    public final String toString() {
        // Produces text such as "CoreEvent(interactionName=x, count=1, ...,
        // isFrontFacedCamera=false)", listing fields in declaration order.
        StringBuilder builder = StringBuilders.newBuilder("CoreEvent(interactionName=");
        builder.append(this.interactionName);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", maxTimeCount=");
        builder.append(this.maxTimeCount);
        builder.append(", totalTime=");
        builder.append(this.totalTime);
        builder.append(", maxTime=");
        builder.append(this.maxTime);
        builder.append(", interactionValue=");
        builder.append(this.interactionValue);
        builder.append(", sequence=");
        builder.append(this.sequence);
        builder.append(", isFrontFacedCamera=");
        return builder.append(this.isFrontFacedCamera).append(")").toString();
    }
}
