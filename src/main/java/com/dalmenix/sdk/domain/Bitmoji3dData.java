package com.dalmenix.sdk.domain;

public class Bitmoji3dData {
    public Object IN_PROGRESS;
    public Object UNAVAILABLE;

    public static final Bitmoji3dData Availability = null; // LCTODO

}
