package com.belrorix.camerakit.internal;

import android.util.SparseArray;

/**
 * The state of a transport stream extractor: its mode (a; 2 for one program only), the readers
 * by stream id (f) and the number of program map tables still to read (l).
 */
public final class TsExtractor {
    public final int a;
    public final SparseArray<SectionReader> f = new SparseArray<>();
    public int l;

    public TsExtractor(int mode) {
        this.a = mode;
    }
}
