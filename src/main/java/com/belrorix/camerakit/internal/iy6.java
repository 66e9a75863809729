package com.belrorix.camerakit.internal;

public class iy6 {
}
