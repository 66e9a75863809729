package com.dalmenix.sdk.domain;

public class Bitmoji3dData {
    public static final Bitmoji3dData Availability = null; // LCTODO

}
