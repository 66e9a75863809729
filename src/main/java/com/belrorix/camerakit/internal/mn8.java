package com.belrorix.camerakit.internal;

public class mn8 {
}
