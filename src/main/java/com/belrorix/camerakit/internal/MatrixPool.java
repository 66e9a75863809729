package com.belrorix.camerakit.internal;

/**
 * The pool of matrices; a released one is marked and kept for reuse.
 */
public final class MatrixPool {
    public static final MatrixPool INSTANCE = new MatrixPool();

    public static MatrixPool getInstance() {
        return INSTANCE;
    }

    public final void release(PooledMatrix matrix) {
        matrix.markReleased();
        PoolHolder.getPool().release(matrix);
    }
}
