/*
 * Mutable holder of public fields with no behaviour; a starts as the shared sentinel object j
 * instead of null.
 */
package com.belrorix.camerakit.internal;

public final class TimelineWindowInfo {
    public static final Object j = new Object();
    public Object b;
    public Object c;
    public boolean d;
    public int e;
    public int f;
    public long g;
    public long h;
    public long i;
    public Object a = TimelineWindowInfo.j;
}
