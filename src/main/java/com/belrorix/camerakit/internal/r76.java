package com.belrorix.camerakit.internal;

public class r76 {
}
