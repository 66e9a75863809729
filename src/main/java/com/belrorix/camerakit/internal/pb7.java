package com.belrorix.camerakit.internal;

public class pb7 {
}
