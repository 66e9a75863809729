package com.belrorix.camerakit.internal;

public interface eb8 {
    public static final eb8 a = null; // LCTODO

}
