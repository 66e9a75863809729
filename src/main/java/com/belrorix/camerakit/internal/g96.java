package com.belrorix.camerakit.internal;

public class g96 {
}
