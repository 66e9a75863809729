package com.dalmenix.sdk.touch;

public interface Touch {
    public static final Touch State = null; // LCTODO

    Object values();
}
