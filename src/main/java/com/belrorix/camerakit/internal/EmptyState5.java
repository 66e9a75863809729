package com.belrorix.camerakit.internal;

/** The state of a capture that has not started; {@link #INSTANCE} is that state. */
public interface EmptyState5 {
    EmptyState5 INSTANCE = new EmptyState5() {
        @Override
        public String toString() {
            return "EmptyState";
        }
    };
}
