package com.belrorix.camerakit.internal;

public class zl4 {
}
