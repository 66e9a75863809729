package com.belrorix.camerakit.internal;

/** A function of one argument. */
public interface SingleArgFunction {
    Object invoke(Object argument);
}
