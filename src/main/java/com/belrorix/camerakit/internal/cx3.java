package com.belrorix.camerakit.internal;

/** A function of one argument (short name). */
public interface cx3 {
    Object a(Object obj);
}
