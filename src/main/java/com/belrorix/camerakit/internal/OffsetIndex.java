/*
 * Shifts a delegate CueSource in time by offsetUs. Times read out get the offset added and times
 * passed in have it subtracted, so with an offset of 1000 the delegate's time 0 appears at 1000.
 * Every query throws NullPointerException until delegate is set.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class OffsetIndex extends DecodedOutputBuffer implements CueSource {
    public long offsetUs;
    public CueSource delegate;

    @Override
    public final long getTimeUs(int i) {
        CueSource delegate = this.delegate;
        if(delegate == null) {
            throw new NullPointerException();
        } else {
            return delegate.getTimeUs(i) + this.offsetUs;
        }
    }


    @Override
    public final List getCues(long scriptPath) {
        CueSource delegate = this.delegate;
        if(delegate == null) {
            throw new NullPointerException();
        } else {
            // The caller's time is shifted back into delegate time, e.g. 1500 with an offset of
            // 1000 asks the delegate for 500.
            return delegate.getCues(scriptPath - this.offsetUs);
        }
    }

    @Override
    public final int getSize() {
        CueSource delegate = this.delegate;
        if(delegate == null) {
            throw new NullPointerException();
        } else {
            return delegate.getSize();
        }
    }


    @Override
    public final int getIndex(long timeUs) {
        CueSource delegate = this.delegate;
        if(delegate == null) {
            throw new NullPointerException();
        } else {
            return delegate.getIndex(timeUs - this.offsetUs);
        }
    }

    @Override
    public final void clear() {
        super.clear();
        // Dropping the delegate after super.clear makes every query throw until a new delegate is
        // assigned.
        this.delegate = (CueSource)null;
    }
}
