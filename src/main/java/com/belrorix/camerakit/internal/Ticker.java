package com.belrorix.camerakit.internal;

/**
 * A source of nanosecond time; SYSTEM reads System.nanoTime().
 */
public abstract class Ticker implements TickerProvider {
    public static final Ticker SYSTEM = new Ticker() {
        @Override
        public long read() {
            return System.nanoTime();
        }
    };

    public abstract long read();
}
