package com.dalmenix.sdk.touch;

public abstract class Touch {
    public Object BEGAN;
    public Object ENDED;
    public Object CANCELED;

    public static final Touch State = null; // LCTODO

    public abstract Object values();
}
