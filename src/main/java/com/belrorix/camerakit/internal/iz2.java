package com.belrorix.camerakit.internal;

public class iz2 {
}
