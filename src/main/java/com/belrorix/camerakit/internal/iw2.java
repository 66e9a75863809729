package com.belrorix.camerakit.internal;

public class iw2 {
}
