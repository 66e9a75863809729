package com.belrorix.camerakit.internal;

public class LensCore2 {
}
