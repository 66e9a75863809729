package com.belrorix.camerakit.internal;

public class iy2 {
}
