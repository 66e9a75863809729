package com.belrorix.camerakit.internal;

import android.util.SparseArray;

/**
 * The state of a transport stream extractor: its mode (a; 2 for one program only), the readers
 * by stream id (f) and the number of program map tables still to read (l).
 */
public final class sc8 {
    public final int a;
    public final SparseArray<uc7> f = new SparseArray<>();
    public int l;

    public sc8(int mode) {
        this.a = mode;
    }
}
