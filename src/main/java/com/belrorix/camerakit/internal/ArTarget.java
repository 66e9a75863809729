package com.belrorix.camerakit.internal;

/** A target that an AR lens is placed on; {@link #INSTANCE} is the one target there is. */
public interface ArTarget {
    ArTarget INSTANCE = new ArTarget() {
        @Override
        public String toString() {
            return "ArTarget";
        }
    };
}
