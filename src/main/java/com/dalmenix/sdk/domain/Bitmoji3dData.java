package com.dalmenix.sdk.domain;

import java.util.List;

public class Bitmoji3dData {
    public Bitmoji3dData() {
    }

    public Bitmoji3dData(String p0, Object p1, List p2) { // LCTODO
    }


    public Object IN_PROGRESS;
    public Object UNAVAILABLE;

    public static final Bitmoji3dData Availability = null; // LCTODO

}
