/*
 * Value object that pairs processing-time stats with the camera's average frame rate, with
 * equality, hashing and text built from both.
 */
package com.belrorix.camerakit.internal;

import unnamed.FrameStats2;

import unnamed.*;

public final class FrameStats extends AbstractValue {
    public final double cameraAverageFps;
    public final FrameStats2 processingTime;

    public FrameStats(FrameStats2 processingTime, double cameraAverageFps) {
        // A null processingTime is rejected here, so hashCode and equals can rely on it.
        Intrinsics2.checkNotNullParameter(processingTime, "processingTime");
        this.processingTime = processingTime;
        this.cameraAverageFps = cameraAverageFps;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("FrameStats(processingTime=");
        sb.append(this.processingTime);
        sb.append(", cameraAverageFps=");
        sb.append(this.cameraAverageFps);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the processingTime hash plus Double.hashCode of the fps.
        int hashCode = this.processingTime.hashCode() * 31;
        return Double.hashCode(this.cameraAverageFps) + hashCode;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise the type and both fields must match.
        if (this != object) {
            if (!(object instanceof FrameStats)) {
                return false;
            }
            FrameStats frameStats = (FrameStats) object;
            if (!Intrinsics2.areEqual(this.processingTime, frameStats.processingTime)) {
                return false;
            }
            // The fps values are boxed before comparison rather than compared with ==.
            if (!Intrinsics2.areEqual(Double.valueOf(this.cameraAverageFps), Double.valueOf(frameStats.cameraAverageFps))) {
                return false;
            }
        }
        return true;
    }
}
