/*
 * Strategy that pairs a given strategy with the shared fallback from FallbackHolder. The
 * description passed to the base reads Fallback[current, fallback], built from each strategy's
 * describe.
 */
package com.belrorix.camerakit.internal;

public final class WithFallback extends Strategy {
    public final Strategy current;
    public final Strategy fallback;

    public WithFallback(Strategy strategy) {
        super(StringBuilders.newBuilder("Fallback[").append(strategy.describe()).append(", ").append(FallbackHolder.fallback.describe()).append(']').toString(), 0);
        this.current = strategy;
        this.fallback = FallbackHolder.fallback;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("WithFallback(current=");
        builder.append(this.current);
        builder.append("");
        builder.append(this.fallback);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithFallback)) {
            return false;
        }
        WithFallback withFallback = (WithFallback) obj;
        return Checks.equal(this.current, withFallback.current) && Checks.equal(this.fallback, withFallback.fallback);
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the current strategy's hash plus the fallback's hash, covering both
        // fields that equals compares.
        return this.fallback.hashCode() + (this.current.hashCode() * 31);
    }
}
