package com.belrorix.camerakit.internal;

/** Reads the program map table of one program, sent on stream id {@code pid}. */
public final class rc8 implements tc7 {
    public final sc8 state;
    public final int pid;
    /** The number of program map sections read. */
    public int sectionCount;

    public rc8(sc8 state, int pid) {
        this.state = state;
        this.pid = pid;
    }

    @Override
    public void a(fl6 sectionData) {
        if (sectionData.j() != 2) {
            // Not a program map section.
            return;
        }
        sectionCount++;
    }

    @Override
    public void a(p78 timestampAdjuster, bi3 output, wc8 idGenerator) {
    }
}
