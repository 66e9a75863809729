/*
 * Returns the seek point pair for a time, plus a flag and a long.
 */
package com.belrorix.camerakit.internal;

public interface SeekPointMap {

    SeekPointPair b(long time);

    boolean b();

    long c();

}
