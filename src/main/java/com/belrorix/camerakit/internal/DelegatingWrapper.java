/*
 * Logging handle base that forwards logError, flush and setLevel to a delegate and names that
 * delegate in toString.
 */
package com.belrorix.camerakit.internal;

public abstract class DelegatingWrapper extends CallHandle {

    /**
     * Every method casts this to SimpleDelegatingWrapper to reach the delegate, so any other
     * subclass throws ClassCastException on first use.
     */
    @Override
    public final void logError(String tag, Throwable err) {
        ((SimpleDelegatingWrapper) this).delegate.logError(tag, err);
    }

    @Override
    public final String toString() {
        // Prints the runtime class's simple name with the delegate labelled "delegate".
        return new ToStringHelper2(getClass().getSimpleName())
                .addHolder(((SimpleDelegatingWrapper) this).delegate, "delegate")
                .toString();
    }

    @Override
    public final void flush() {
        ((SimpleDelegatingWrapper) this).delegate.flush();
    }

    @Override
    public final void setLevel(int newLevel) {
        ((SimpleDelegatingWrapper) this).delegate.setLevel(newLevel);
    }
}
