package com.belrorix.camerakit.internal;

/**
 * The lens core as the lens operations see it: {@link #g} tells whether it was released,
 * {@link #e} holds its state; {@link #y()} and {@link #A()} are its clock and its dispatcher.
 */
public abstract class rk2 {
    public boolean g;
    public gr8 e;

    public abstract t61 y();

    public abstract dw6 A();
}
