package com.belrorix.camerakit.internal;

import android.media.AudioTrack;

public class nv {
    public nv() {
    }

    public nv(AudioTrack p0) { // LCTODO
    }


    public Object e;

    public Object b() { // LCTODO
    }
    public boolean a() { // LCTODO
    }
}
