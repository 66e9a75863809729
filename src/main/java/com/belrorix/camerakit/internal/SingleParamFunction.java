package com.belrorix.camerakit.internal;

/** A function of one argument (short name). */
public interface SingleParamFunction {
    Object a(Object obj);
}
