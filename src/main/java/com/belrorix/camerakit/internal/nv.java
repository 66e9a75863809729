package com.belrorix.camerakit.internal;

import android.media.AudioTrack;

public class nv {
    public final AudioTrack audioTrack;

    public nv(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }


    public Object e;

    public Object b() { // LCTODO
    }
    public boolean a() { // LCTODO
    }
}
